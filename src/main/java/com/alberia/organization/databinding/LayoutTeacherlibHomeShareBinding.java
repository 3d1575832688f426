/*
 * Wraps the root view of R.layout.layout_teacherlib_home_share, which exposes no child fields.
 * Either inflate overload loads the layout and passes the root to bind, which checks and casts it
 * for getRoot() to return.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alberia.organization.R;

public final class LayoutTeacherlibHomeShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTeacherlibHomeShareBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTeacherlibHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTeacherlibHomeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_teacherlib_home_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTeacherlibHomeShareBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message rootView before the
        // cast. A non-null root that is not a LinearLayout instead fails the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutTeacherlibHomeShareBinding((LinearLayout) rootView);
    }
}

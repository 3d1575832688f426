/*
 * Inflates the item_lesson_order_item_details_art_student_layout resource and keeps final, typed
 * references to its LinearLayout root and nine child views: three TextViews, an ImageView, a
 * RecyclerView and four LeftRightTipTextViews. The inflate overloads only create the view tree and
 * delegate to bind, which does every lookup and builds the binding through the private
 * constructor. If any of the nine ids has no view beneath the root, bind throws instead of
 * returning a partly filled binding.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class ItemLessonOrderItemDetailsArtStudentLayoutBinding implements ViewBinding {
    /**
     * bind casts the root view to LinearLayout, so passing a root of any other class to bind
     * throws ClassCastException before a binding is made.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addStuView;

    @NonNull
    public final ImageView editView;

    /**
     * bind only finds this RecyclerView; it attaches no adapter or layout manager, which the
     * caller supplies.
     */
    @NonNull
    public final RecyclerView imgListview;

    /**
     * In the layout, the views under these four ids must be LeftRightTipTextView or a subclass of
     * it, or the typed assignment in bind fails.
     */
    @NonNull
    public final LeftRightTipTextView stuAgeView;

    @NonNull
    public final LeftRightTipTextView stuRequireView;

    @NonNull
    public final LeftRightTipTextView stuSexView;

    @NonNull
    public final LeftRightTipTextView stuStyleView;

    @NonNull
    public final TextView tipview1;

    @NonNull
    public final TextView tipview4;

    /**
     * Fields are assigned in parameter order, and the call in bind passes views positionally, so
     * its argument list must keep this exact order.
     */
    private ItemLessonOrderItemDetailsArtStudentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addStuView, @NonNull ImageView editView,
            @NonNull RecyclerView imgListview, @NonNull LeftRightTipTextView stuAgeView,
            @NonNull LeftRightTipTextView stuRequireView, @NonNull LeftRightTipTextView stuSexView,
            @NonNull LeftRightTipTextView stuStyleView, @NonNull TextView tipview1,
            @NonNull TextView tipview4) {
        this.rootView = rootView;
        this.addStuView = addStuView;
        this.editView = editView;
        this.imgListview = imgListview;
        this.stuAgeView = stuAgeView;
        this.stuRequireView = stuRequireView;
        this.stuSexView = stuSexView;
        this.stuStyleView = stuStyleView;
        this.tipview1 = tipview1;
        this.tipview4 = tipview4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonOrderItemDetailsArtStudentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonOrderItemDetailsArtStudentLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams for the root. The false
        // argument keeps the inflater from attaching it; the next lines do that instead.
        View root = inflater.inflate(R.layout.item_lesson_order_item_details_art_student_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonOrderItemDetailsArtStudentLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if img_listview is absent, add_stu_view and edit_view are found, the third
        // lookup breaks out with id equal to R.id.img_listview, and the six remaining ids are
        // never searched.
        missingId: {
            id = R.id.add_stu_view;
            TextView addStuView = ViewBindings.findChildViewById(rootView, id);
            if (addStuView == null) {
                break missingId;
            }

            id = R.id.edit_view;
            ImageView editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.img_listview;
            // The null check turns an absent view into a break, while a view of the wrong class
            // throws from this assignment.
            RecyclerView imgListview = ViewBindings.findChildViewById(rootView, id);
            if (imgListview == null) {
                break missingId;
            }

            id = R.id.stu_age_view;
            LeftRightTipTextView stuAgeView = ViewBindings.findChildViewById(rootView, id);
            if (stuAgeView == null) {
                break missingId;
            }

            id = R.id.stu_require_view;
            LeftRightTipTextView stuRequireView = ViewBindings.findChildViewById(rootView, id);
            if (stuRequireView == null) {
                break missingId;
            }

            id = R.id.stu_sex_view;
            LeftRightTipTextView stuSexView = ViewBindings.findChildViewById(rootView, id);
            if (stuSexView == null) {
                break missingId;
            }

            id = R.id.stu_style_view;
            LeftRightTipTextView stuStyleView = ViewBindings.findChildViewById(rootView, id);
            if (stuStyleView == null) {
                break missingId;
            }

            id = R.id.tipview_1;
            TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
            if (tipview1 == null) {
                break missingId;
            }

            id = R.id.tipview_4;
            TextView tipview4 = ViewBindings.findChildViewById(rootView, id);
            if (tipview4 == null) {
                break missingId;
            }

            return new ItemLessonOrderItemDetailsArtStudentLayoutBinding((LinearLayout) rootView,
                    addStuView, editView, imgListview, stuAgeView, stuRequireView, stuSexView,
                    stuStyleView, tipview1, tipview4);
        }
        // The resource name has the form package:type/entry. For example, a missing tipview_4 is
        // reported as com.alberia.organization:id/tipview_4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of R.layout.layout_teacher_freetime_header_view so callers
 * avoid repeated id lookups. Either inflate overload loads the layout and passes its root to bind.
 * Bind finds fifteen required descendants by id and hands them, with the root, to the private
 * constructor. The resulting object is immutable: each field is set once and is non-null whenever
 * bind returns. Callers add getRoot() to their hierarchy when they did not attach it, then read
 * the public fields to update the children.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.lib_alberia.customview.weekcalendar.CustomInterviewDataOfItemDateView;
import com.alberia.organization.R;

public final class LayoutTeacherFreetimeHeaderViewBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, cast to ConstraintLayout in bind and returned by getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View mTimeFreeNoTip;

    @NonNull
    public final View mTimeFreeTip;

    /**
     * Both date views share the CustomInterviewDataOfItemDateView type and are told apart only by
     * their ids, next_week_dateview here and now_week_dateview below.
     */
    @NonNull
    public final CustomInterviewDataOfItemDateView nextWeekDateview;

    @NonNull
    public final TextView nextWeekView;

    @NonNull
    public final CustomInterviewDataOfItemDateView nowWeekDateview;

    @NonNull
    public final TextView nowWeekView;

    @NonNull
    public final View spaceview;

    /**
     * The seven week views map one to one onto ids week_1_view through week_7_view, which bind
     * looks up in that order.
     */
    @NonNull
    public final TextView week1View;

    @NonNull
    public final TextView week2View;

    @NonNull
    public final TextView week3View;

    @NonNull
    public final TextView week4View;

    @NonNull
    public final TextView week5View;

    @NonNull
    public final TextView week6View;

    @NonNull
    public final TextView week7View;

    @NonNull
    public final View weekEmptyView;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null; the parameter order must match the argument list built there.
     */
    private LayoutTeacherFreetimeHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View mTimeFreeNoTip, @NonNull View mTimeFreeTip,
            @NonNull CustomInterviewDataOfItemDateView nextWeekDateview,
            @NonNull TextView nextWeekView,
            @NonNull CustomInterviewDataOfItemDateView nowWeekDateview,
            @NonNull TextView nowWeekView, @NonNull View spaceview, @NonNull TextView week1View,
            @NonNull TextView week2View, @NonNull TextView week3View, @NonNull TextView week4View,
            @NonNull TextView week5View, @NonNull TextView week6View, @NonNull TextView week7View,
            @NonNull View weekEmptyView) {
        this.rootView = rootView;
        this.mTimeFreeNoTip = mTimeFreeNoTip;
        this.mTimeFreeTip = mTimeFreeTip;
        this.nextWeekDateview = nextWeekDateview;
        this.nextWeekView = nextWeekView;
        this.nowWeekDateview = nowWeekDateview;
        this.nowWeekView = nowWeekView;
        this.spaceview = spaceview;
        this.week1View = week1View;
        this.week2View = week2View;
        this.week3View = week3View;
        this.week4View = week4View;
        this.week5View = week5View;
        this.week6View = week6View;
        this.week7View = week7View;
        this.weekEmptyView = weekEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTeacherFreetimeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so its layout_
        // width, height and margin attributes are not applied until a later parent assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTeacherFreetimeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent produce layout params
        // from the root's layout_ attributes, while the add itself happens in the step below. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_teacher_freetime_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTeacherFreetimeHeaderViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this block with id still holding the lookup that failed, skipping the
        // return and reaching the throw below; success returns from inside the block.
        missingId: {
            id = R.id.mTimeFreeNoTip;
            View mTimeFreeNoTip = ViewBindings.findChildViewById(rootView, id);
            if (mTimeFreeNoTip == null) {
                break missingId;
            }

            id = R.id.mTimeFreeTip;
            View mTimeFreeTip = ViewBindings.findChildViewById(rootView, id);
            if (mTimeFreeTip == null) {
                break missingId;
            }

            id = R.id.next_week_dateview;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. Its generic result is cast to the declared type, so a view of another
            // class under this id fails with ClassCastException.
            CustomInterviewDataOfItemDateView nextWeekDateview = ViewBindings.findChildViewById(rootView, id);
            if (nextWeekDateview == null) {
                break missingId;
            }

            id = R.id.next_week_view;
            TextView nextWeekView = ViewBindings.findChildViewById(rootView, id);
            if (nextWeekView == null) {
                break missingId;
            }

            id = R.id.now_week_dateview;
            CustomInterviewDataOfItemDateView nowWeekDateview = ViewBindings.findChildViewById(rootView, id);
            if (nowWeekDateview == null) {
                break missingId;
            }

            id = R.id.now_week_view;
            TextView nowWeekView = ViewBindings.findChildViewById(rootView, id);
            if (nowWeekView == null) {
                break missingId;
            }

            id = R.id.spaceview;
            View spaceview = ViewBindings.findChildViewById(rootView, id);
            if (spaceview == null) {
                break missingId;
            }

            id = R.id.week_1_view;
            TextView week1View = ViewBindings.findChildViewById(rootView, id);
            if (week1View == null) {
                break missingId;
            }

            id = R.id.week_2_view;
            TextView week2View = ViewBindings.findChildViewById(rootView, id);
            if (week2View == null) {
                break missingId;
            }

            id = R.id.week_3_view;
            TextView week3View = ViewBindings.findChildViewById(rootView, id);
            if (week3View == null) {
                break missingId;
            }

            id = R.id.week_4_view;
            TextView week4View = ViewBindings.findChildViewById(rootView, id);
            if (week4View == null) {
                break missingId;
            }

            id = R.id.week_5_view;
            TextView week5View = ViewBindings.findChildViewById(rootView, id);
            if (week5View == null) {
                break missingId;
            }

            id = R.id.week_6_view;
            TextView week6View = ViewBindings.findChildViewById(rootView, id);
            if (week6View == null) {
                break missingId;
            }

            id = R.id.week_7_view;
            TextView week7View = ViewBindings.findChildViewById(rootView, id);
            if (week7View == null) {
                break missingId;
            }

            // This is the last of the fifteen lookups; adding a view to the layout means adding a
            // lookup, a field and a constructor parameter together.
            id = R.id.week_empty_view;
            View weekEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (weekEmptyView == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException even when all children are found.
            return new LayoutTeacherFreetimeHeaderViewBinding((ConstraintLayout) rootView,
                    mTimeFreeNoTip, mTimeFreeTip, nextWeekDateview, nextWeekView, nowWeekDateview,
                    nowWeekView, spaceview, week1View, week2View, week3View, week4View, week5View,
                    week6View, week7View, weekEmptyView);
        }
        // getResourceName turns the numeric id into package:type/entry text, so a missing
        // week_3_view gives a message ending in :id/week_3_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

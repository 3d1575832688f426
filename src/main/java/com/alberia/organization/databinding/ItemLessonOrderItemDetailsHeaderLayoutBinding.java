/*
 * Inflates the item_lesson_order_item_details_header_layout resource and keeps final, typed
 * references to its ConstraintLayout root and thirty child views: thirteen TextViews, twelve
 * LeftRightTipTextViews, two ImageViews and three plain Views. The two inflate overloads create
 * the tree and pass its root to bind, which can also be called on a root inflated elsewhere. bind
 * searches the thirty ids in field-name alphabetical order, stops at the first one with no view,
 * and throws with that id's resource name. Only when all thirty are found does it call the private
 * constructor. The binding keeps no state besides these references, each set once.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.LeftRightTipTextView;
import com.alberia.organization.R;

public final class ItemLessonOrderItemDetailsHeaderLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ConstraintLayout rather than View, so callers get
     * ConstraintLayout methods without a cast; the cast in bind guarantees the type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * browserNumView and contactNumView are the first two lookups, so a layout missing both
     * reports browser_num_view.
     */
    @NonNull
    public final TextView browserNumView;

    @NonNull
    public final TextView contactNumView;

    /**
     * The twelve LeftRightTipTextView fields are typed to that custom class. A layout element of
     * another class under one of these ids makes bind throw ClassCastException rather than report
     * a missing view.
     */
    @NonNull
    public final LeftRightTipTextView courseAddressTypeView;

    @NonNull
    public final LeftRightTipTextView courseAddressView;

    @NonNull
    public final LeftRightTipTextView courseFreeTimeView;

    @NonNull
    public final LeftRightTipTextView courseStartTimeView;

    @NonNull
    public final LeftRightTipTextView courseTypeView;

    @NonNull
    public final LeftRightTipTextView courseWayView;

    /**
     * The two ImageView fields may hold any ImageView subclass, since the typed assignment in bind
     * only checks assignability.
     */
    @NonNull
    public final ImageView editLessonorderView;

    @NonNull
    public final TextView itemTitleView;

    /**
     * Several fields come in pairs that differ only by a Tipview or View suffix, such as
     * jobDescribeTipview and jobDescribeView. Both are plain TextViews, so swapping their ids or
     * their arguments would compile yet wire each field to the other's view.
     */
    @NonNull
    public final TextView jobDescribeTipview;

    @NonNull
    public final TextView jobDescribeView;

    @NonNull
    public final TextView lessonorderRequireTipview;

    @NonNull
    public final TextView lessonorderRequireView;

    @NonNull
    public final TextView orderNumView;

    @NonNull
    public final TextView rewardView;

    /**
     * spaceview1 to spaceview3 are typed as plain View, so bind accepts a view of any class under
     * those ids and callers get only View methods on them.
     */
    @NonNull
    public final View spaceview1;

    @NonNull
    public final View spaceview2;

    @NonNull
    public final View spaceview3;

    @NonNull
    public final LeftRightTipTextView stuGradeView;

    @NonNull
    public final LeftRightTipTextView stuLevelView;

    /**
     * teacher_avatar_view is also an id in the apply-for-teacher item binding. Since bind searches
     * only under its own root, each binding gets the view from its own inflated tree.
     */
    @NonNull
    public final ImageView teacherAvatarView;

    @NonNull
    public final LeftRightTipTextView teacherEducationView;

    @NonNull
    public final LeftRightTipTextView teacherExperienceView;

    @NonNull
    public final TextView teacherNameTextview;

    @NonNull
    public final LeftRightTipTextView teacherSexView;

    @NonNull
    public final LeftRightTipTextView teacherStyleView;

    /**
     * The ids for tipview1 to tipview3 are tipview_1 to tipview_3, with an underscore that the
     * field names lack.
     */
    @NonNull
    public final TextView tipview1;

    @NonNull
    public final TextView tipview2;

    @NonNull
    public final TextView tipview3;

    /**
     * The constructor takes thirty views plus the root, all by position. The call in bind passes
     * them in the same alphabetical order, and because many neighbouring parameters share a type,
     * a reordered argument would still compile.
     */
    private ItemLessonOrderItemDetailsHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView browserNumView, @NonNull TextView contactNumView,
            @NonNull LeftRightTipTextView courseAddressTypeView,
            @NonNull LeftRightTipTextView courseAddressView,
            @NonNull LeftRightTipTextView courseFreeTimeView,
            @NonNull LeftRightTipTextView courseStartTimeView,
            @NonNull LeftRightTipTextView courseTypeView, @NonNull LeftRightTipTextView courseWayView,
            @NonNull ImageView editLessonorderView, @NonNull TextView itemTitleView,
            @NonNull TextView jobDescribeTipview, @NonNull TextView jobDescribeView,
            @NonNull TextView lessonorderRequireTipview,
            @NonNull TextView lessonorderRequireView, @NonNull TextView orderNumView,
            @NonNull TextView rewardView, @NonNull View spaceview1, @NonNull View spaceview2,
            @NonNull View spaceview3, @NonNull LeftRightTipTextView stuGradeView,
            @NonNull LeftRightTipTextView stuLevelView, @NonNull ImageView teacherAvatarView,
            @NonNull LeftRightTipTextView teacherEducationView,
            @NonNull LeftRightTipTextView teacherExperienceView,
            @NonNull TextView teacherNameTextview, @NonNull LeftRightTipTextView teacherSexView,
            @NonNull LeftRightTipTextView teacherStyleView, @NonNull TextView tipview1,
            @NonNull TextView tipview2, @NonNull TextView tipview3) {
        this.rootView = rootView;
        this.browserNumView = browserNumView;
        this.contactNumView = contactNumView;
        this.courseAddressTypeView = courseAddressTypeView;
        this.courseAddressView = courseAddressView;
        this.courseFreeTimeView = courseFreeTimeView;
        this.courseStartTimeView = courseStartTimeView;
        this.courseTypeView = courseTypeView;
        this.courseWayView = courseWayView;
        this.editLessonorderView = editLessonorderView;
        this.itemTitleView = itemTitleView;
        this.jobDescribeTipview = jobDescribeTipview;
        this.jobDescribeView = jobDescribeView;
        this.lessonorderRequireTipview = lessonorderRequireTipview;
        this.lessonorderRequireView = lessonorderRequireView;
        this.orderNumView = orderNumView;
        this.rewardView = rewardView;
        this.spaceview1 = spaceview1;
        this.spaceview2 = spaceview2;
        this.spaceview3 = spaceview3;
        this.stuGradeView = stuGradeView;
        this.stuLevelView = stuLevelView;
        this.teacherAvatarView = teacherAvatarView;
        this.teacherEducationView = teacherEducationView;
        this.teacherExperienceView = teacherExperienceView;
        this.teacherNameTextview = teacherNameTextview;
        this.teacherSexView = teacherSexView;
        this.teacherStyleView = teacherStyleView;
        this.tipview1 = tipview1;
        this.tipview2 = tipview2;
        this.tipview3 = tipview3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root with no lookup or cast on each call. ViewBinding requires
        // getRoot, and the narrower return type is allowed as a covariant override.
        return rootView;
    }

    @NonNull
    public static ItemLessonOrderItemDetailsHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflater gives the root no
        // LayoutParams and it takes whatever a later container assigns.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonOrderItemDetailsHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lets the inflater build LayoutParams fitting that container;
        // the false argument leaves attaching to the lines below.
        View root = inflater.inflate(R.layout.item_lesson_order_item_details_header_layout, parent, false);
        // attachToParent set to true with a null parent fails at addView, so callers asking to
        // attach must supply parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when bind throws, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemLessonOrderItemDetailsHeaderLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id, searches, and breaks out on null. Because id is written before the
        // search, after a break it names exactly the absent view, and no later ids are searched.
        missingId: {
            id = R.id.browser_num_view;
            TextView browserNumView = ViewBindings.findChildViewById(rootView, id);
            if (browserNumView == null) {
                break missingId;
            }

            id = R.id.contact_num_view;
            TextView contactNumView = ViewBindings.findChildViewById(rootView, id);
            if (contactNumView == null) {
                break missingId;
            }

            id = R.id.course_address_type_view;
            // The order follows field names, not ids: courseAddressTypeView sorts before
            // courseAddressView, so course_address_type_view is checked first.
            LeftRightTipTextView courseAddressTypeView = ViewBindings.findChildViewById(rootView, id);
            if (courseAddressTypeView == null) {
                break missingId;
            }

            id = R.id.course_address_view;
            LeftRightTipTextView courseAddressView = ViewBindings.findChildViewById(rootView, id);
            if (courseAddressView == null) {
                break missingId;
            }

            id = R.id.course_free_time_view;
            LeftRightTipTextView courseFreeTimeView = ViewBindings.findChildViewById(rootView, id);
            if (courseFreeTimeView == null) {
                break missingId;
            }

            id = R.id.course_start_time_view;
            LeftRightTipTextView courseStartTimeView = ViewBindings.findChildViewById(rootView, id);
            if (courseStartTimeView == null) {
                break missingId;
            }

            id = R.id.course_type_view;
            LeftRightTipTextView courseTypeView = ViewBindings.findChildViewById(rootView, id);
            if (courseTypeView == null) {
                break missingId;
            }

            id = R.id.course_way_view;
            LeftRightTipTextView courseWayView = ViewBindings.findChildViewById(rootView, id);
            if (courseWayView == null) {
                break missingId;
            }

            id = R.id.edit_lessonorder_view;
            ImageView editLessonorderView = ViewBindings.findChildViewById(rootView, id);
            if (editLessonorderView == null) {
                break missingId;
            }

            id = R.id.item_title_view;
            TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleView == null) {
                break missingId;
            }

            id = R.id.job_describe_tipview;
            TextView jobDescribeTipview = ViewBindings.findChildViewById(rootView, id);
            if (jobDescribeTipview == null) {
                break missingId;
            }

            id = R.id.job_describe_view;
            TextView jobDescribeView = ViewBindings.findChildViewById(rootView, id);
            if (jobDescribeView == null) {
                break missingId;
            }

            id = R.id.lessonorder_require_tipview;
            TextView lessonorderRequireTipview = ViewBindings.findChildViewById(rootView, id);
            if (lessonorderRequireTipview == null) {
                break missingId;
            }

            id = R.id.lessonorder_require_view;
            TextView lessonorderRequireView = ViewBindings.findChildViewById(rootView, id);
            if (lessonorderRequireView == null) {
                break missingId;
            }

            id = R.id.order_num_view;
            TextView orderNumView = ViewBindings.findChildViewById(rootView, id);
            if (orderNumView == null) {
                break missingId;
            }

            id = R.id.reward_view;
            TextView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            id = R.id.spaceview1;
            // A plain View lookup still breaks out when no view has this id; only the class check
            // is looser.
            View spaceview1 = ViewBindings.findChildViewById(rootView, id);
            if (spaceview1 == null) {
                break missingId;
            }

            id = R.id.spaceview2;
            View spaceview2 = ViewBindings.findChildViewById(rootView, id);
            if (spaceview2 == null) {
                break missingId;
            }

            id = R.id.spaceview3;
            View spaceview3 = ViewBindings.findChildViewById(rootView, id);
            if (spaceview3 == null) {
                break missingId;
            }

            // Example: if stu_grade_view is the only absent id, the first nineteen lookups
            // succeed, this twentieth one breaks out with id set to R.id.stu_grade_view, and the
            // ten after it are not searched.
            id = R.id.stu_grade_view;
            LeftRightTipTextView stuGradeView = ViewBindings.findChildViewById(rootView, id);
            if (stuGradeView == null) {
                break missingId;
            }

            id = R.id.stu_level_view;
            LeftRightTipTextView stuLevelView = ViewBindings.findChildViewById(rootView, id);
            if (stuLevelView == null) {
                break missingId;
            }

            // This lookup comes after the three spaceview ids and the two stu ids, so a layout
            // lacking both teacher_avatar_view and stu_level_view reports stu_level_view.
            id = R.id.teacher_avatar_view;
            ImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatarView == null) {
                break missingId;
            }

            id = R.id.teacher_education_view;
            LeftRightTipTextView teacherEducationView = ViewBindings.findChildViewById(rootView, id);
            if (teacherEducationView == null) {
                break missingId;
            }

            id = R.id.teacher_experience_view;
            LeftRightTipTextView teacherExperienceView = ViewBindings.findChildViewById(rootView, id);
            if (teacherExperienceView == null) {
                break missingId;
            }

            id = R.id.teacher_name_textview;
            TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTextview == null) {
                break missingId;
            }

            id = R.id.teacher_sex_view;
            LeftRightTipTextView teacherSexView = ViewBindings.findChildViewById(rootView, id);
            if (teacherSexView == null) {
                break missingId;
            }

            id = R.id.teacher_style_view;
            LeftRightTipTextView teacherStyleView = ViewBindings.findChildViewById(rootView, id);
            if (teacherStyleView == null) {
                break missingId;
            }

            id = R.id.tipview_1;
            TextView tipview1 = ViewBindings.findChildViewById(rootView, id);
            if (tipview1 == null) {
                break missingId;
            }

            id = R.id.tipview_2;
            TextView tipview2 = ViewBindings.findChildViewById(rootView, id);
            if (tipview2 == null) {
                break missingId;
            }

            // This is the last lookup: if only tipview_3 is absent, all twenty-nine earlier
            // searches run before the break.
            id = R.id.tipview_3;
            TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
            if (tipview3 == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null. The ConstraintLayout cast
            // throws ClassCastException if bind was handed a root of another class, even when
            // every child is present.
            return new ItemLessonOrderItemDetailsHeaderLayoutBinding((ConstraintLayout) rootView,
                    browserNumView, contactNumView, courseAddressTypeView, courseAddressView,
                    courseFreeTimeView, courseStartTimeView, courseTypeView, courseWayView,
                    editLessonorderView, itemTitleView, jobDescribeTipview, jobDescribeView,
                    lessonorderRequireTipview, lessonorderRequireView, orderNumView, rewardView,
                    spaceview1, spaceview2, spaceview3, stuGradeView, stuLevelView, teacherAvatarView,
                    teacherEducationView, teacherExperienceView, teacherNameTextview, teacherSexView,
                    teacherStyleView, tipview1, tipview2, tipview3);
        }
        // The resource name has the form package:type/entry. For example, a missing order_num_view
        // is reported as com.alberia.organization:id/order_num_view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so an inflate call fails with that
        // exception type when the layout lacks any of the thirty ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

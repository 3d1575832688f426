/*
 * Inflates the item_lesson_order_item_details_apply_for_teacher_itemlayout resource and keeps
 * final, typed references to its ConstraintLayout root and six child views. Both inflate overloads
 * end in bind, which can also take a view inflated elsewhere. bind looks up each id in turn and
 * either hands all the views to the private constructor or throws, naming the first id it could
 * not find.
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

import com.alberia.common.view.TagTextView;
import com.alberia.organization.R;
import com.alberia.organization.common.view.HomeFirstPageNewTeacherPictureLayout;

public final class ItemLessonOrderItemDetailsApplyForTeacherItemlayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomeFirstPageNewTeacherPictureLayout pictureLayout;

    @NonNull
    public final ImageView teacherAvatarView;

    @NonNull
    public final TextView teacherDescribeView;

    @NonNull
    public final TextView teacherSubjectView;

    @NonNull
    public final TagTextView teacherTagView;

    @NonNull
    public final TextView teacherTitleView;

    /**
     * Private, so instances come only from bind. Arguments are positional, and three of them share
     * the TextView type, so reordering them in the call inside bind would still compile but wire
     * the wrong views.
     */
    private ItemLessonOrderItemDetailsApplyForTeacherItemlayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeFirstPageNewTeacherPictureLayout pictureLayout,
            @NonNull ImageView teacherAvatarView, @NonNull TextView teacherDescribeView,
            @NonNull TextView teacherSubjectView, @NonNull TagTextView teacherTagView,
            @NonNull TextView teacherTitleView) {
        this.rootView = rootView;
        this.pictureLayout = pictureLayout;
        this.teacherAvatarView = teacherAvatarView;
        this.teacherDescribeView = teacherDescribeView;
        this.teacherSubjectView = teacherSubjectView;
        this.teacherTagView = teacherTagView;
        this.teacherTitleView = teacherTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonOrderItemDetailsApplyForTeacherItemlayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no LayoutParams for the root, so the root's
        // layout_ attributes take effect only once some container adds it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonOrderItemDetailsApplyForTeacherItemlayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lesson_order_item_details_apply_for_teacher_itemlayout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonOrderItemDetailsApplyForTeacherItemlayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup stores its id before searching, so after a break id names the view that was
        // not found. Lookups run in field-name alphabetical order and stop at the first miss.
        missingId: {
            id = R.id.picture_layout;
            // The generic result is cast on assignment, so a view found under this id but of
            // another class throws ClassCastException here instead of yielding null.
            HomeFirstPageNewTeacherPictureLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
            if (pictureLayout == null) {
                break missingId;
            }

            id = R.id.teacher_avatar_view;
            ImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatarView == null) {
                break missingId;
            }

            id = R.id.teacher_describe_view;
            TextView teacherDescribeView = ViewBindings.findChildViewById(rootView, id);
            if (teacherDescribeView == null) {
                break missingId;
            }

            id = R.id.teacher_subject_view;
            TextView teacherSubjectView = ViewBindings.findChildViewById(rootView, id);
            if (teacherSubjectView == null) {
                break missingId;
            }

            id = R.id.teacher_tag_view;
            TagTextView teacherTagView = ViewBindings.findChildViewById(rootView, id);
            if (teacherTagView == null) {
                break missingId;
            }

            id = R.id.teacher_title_view;
            TextView teacherTitleView = ViewBindings.findChildViewById(rootView, id);
            if (teacherTitleView == null) {
                break missingId;
            }

            return new ItemLessonOrderItemDetailsApplyForTeacherItemlayoutBinding((ConstraintLayout) rootView,
                    pictureLayout, teacherAvatarView, teacherDescribeView, teacherSubjectView,
                    teacherTagView, teacherTitleView);
        }
        // For example, if only teacher_title_view is absent, the five earlier lookups succeed, the
        // sixth breaks out, and the message carries teacher_title_view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

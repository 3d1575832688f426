/*
 * Wraps the view tree of the job position preview layout and gives typed access to seventeen of
 * its children plus the root. A caller obtains an instance either through inflate, which builds
 * the tree from the layout resource and hands its root to bind, or by calling bind directly on an
 * existing root. bind looks up every child by id in a fixed order, wraps the org_info_layout child
 * in its own nested binding, and only then calls the private constructor. If any child is absent,
 * no instance is created and a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.FlagTextViewLayout;
import com.alberia.common.view.NormalTitleView;
import com.alberia.organization.R;

public final class ActivityJobPositionPreview2Binding implements ViewBinding {
  /**
   * The same LinearLayout object that bind received, returned unchanged by getRoot so callers can
   * pass it to setContentView or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browserNumView;

  @NonNull
  public final TextView contactNumView;

  @NonNull
  public final TextView jobPositionContentView;

  @NonNull
  public final FlagTextViewLayout jobPositionFlagView;

  @NonNull
  public final TextView jobTitleTextview;

  @NonNull
  public final TextView orderNumView;

  /**
   * Holds a nested binding built from the org_info_layout child rather than the child view itself,
   * so its inner views are reached through this object's own fields.
   */
  @NonNull
  public final ItemOrganizationSimpleInfoLayoutBinding orgInfoLayout;

  @NonNull
  public final TextView salaryView;

  /**
   * Typed as plain View because bind looks it up without any narrower type, so only View methods
   * are available through this field.
   */
  @NonNull
  public final View spaceview2;

  @NonNull
  public final View spaceview3;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final ImageView teacherAvatarView;

  @NonNull
  public final TextView teacherNameTextview;

  @NonNull
  public final TextView tipview2;

  @NonNull
  public final TextView tipview3;

  @NonNull
  public final NormalTitleView titleView;

  @NonNull
  public final View whiteBgView;

  /**
   * Private, so an instance can come only from bind, which passes a value for every argument only
   * after each lookup has succeeded; every public field is therefore non-null.
   */
  private ActivityJobPositionPreview2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView browserNumView, @NonNull TextView contactNumView,
      @NonNull TextView jobPositionContentView, @NonNull FlagTextViewLayout jobPositionFlagView,
      @NonNull TextView jobTitleTextview, @NonNull TextView orderNumView,
      @NonNull ItemOrganizationSimpleInfoLayoutBinding orgInfoLayout, @NonNull TextView salaryView,
      @NonNull View spaceview2, @NonNull View spaceview3, @NonNull TextView tagView,
      @NonNull ImageView teacherAvatarView, @NonNull TextView teacherNameTextview,
      @NonNull TextView tipview2, @NonNull TextView tipview3, @NonNull NormalTitleView titleView,
      @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.browserNumView = browserNumView;
    this.contactNumView = contactNumView;
    this.jobPositionContentView = jobPositionContentView;
    this.jobPositionFlagView = jobPositionFlagView;
    this.jobTitleTextview = jobTitleTextview;
    this.orderNumView = orderNumView;
    this.orgInfoLayout = orgInfoLayout;
    this.salaryView = salaryView;
    this.spaceview2 = spaceview2;
    this.spaceview3 = spaceview3;
    this.tagView = tagView;
    this.teacherAvatarView = teacherAvatarView;
    this.teacherNameTextview = teacherNameTextview;
    this.tipview2 = tipview2;
    this.tipview3 = tipview3;
    this.titleView = titleView;
    this.whiteBgView = whiteBgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent, so no parent is used to build layout params for the root
   * and nothing is attached.
   */
  @NonNull
  public static ActivityJobPositionPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPositionPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // false keeps the inflater from attaching, since attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_job_position_preview2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required child fails
    // here with the NullPointerException below.
    return bind(root);
  }

  @NonNull
  public static ActivityJobPositionPreview2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, leaving id set
    // to the view that was not found.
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

      id = R.id.job_position_content_view;
      TextView jobPositionContentView = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionContentView == null) {
        break missingId;
      }

      id = R.id.job_position_flag_view;
      FlagTextViewLayout jobPositionFlagView = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionFlagView == null) {
        break missingId;
      }

      id = R.id.job_title_textview;
      TextView jobTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextview == null) {
        break missingId;
      }

      id = R.id.order_num_view;
      TextView orderNumView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only used as the root for the nested binding
      // below.
      id = R.id.org_info_layout;
      View orgInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, that exception
      // surfaces before any later missing view in this layout is checked.
      ItemOrganizationSimpleInfoLayoutBinding binding_orgInfoLayout = ItemOrganizationSimpleInfoLayoutBinding.bind(orgInfoLayout);

      id = R.id.salary_view;
      TextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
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

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_view;
      ImageView teacherAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarView == null) {
        break missingId;
      }

      id = R.id.teacher_name_textview;
      TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextview == null) {
        break missingId;
      }

      id = R.id.tipview_2;
      TextView tipview2 = ViewBindings.findChildViewById(rootView, id);
      if (tipview2 == null) {
        break missingId;
      }

      id = R.id.tipview3;
      TextView tipview3 = ViewBindings.findChildViewById(rootView, id);
      if (tipview3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.white_bg_view;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even when every child was found.
      return new ActivityJobPositionPreview2Binding((LinearLayout) rootView, browserNumView,
          contactNumView, jobPositionContentView, jobPositionFlagView, jobTitleTextview,
          orderNumView, binding_orgInfoLayout, salaryView, spaceview2, spaceview3, tagView,
          teacherAvatarView, teacherNameTextview, tipview2, tipview3, titleView, whiteBgView);
    }
    // id still holds the last id assigned, which is the first one not found; for example, if
    // browser_num_view exists but contact_num_view does not, the message ends with the full
    // resource name of contact_num_view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

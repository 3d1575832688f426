/*
 * Holds typed references to the 43 child views of the job position details layout and to its
 * LinearLayout root, so an activity reads and fills them through fields instead of repeated id
 * lookups. Inflation runs from inflate to bind: the layout is inflated, optionally added to a
 * parent, and then bind resolves every id in a fixed order and hands all results to the private
 * constructor. If any lookup returns null, construction stops and a NullPointerException names
 * that id, so a binding either holds every view or is never created.
 */
package com.alberia.lib_alberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.common.view.FlagTextViewLayout;
import com.alberia.common.view.NormalTitleView;
import com.alberia.common.view.RoundConstraintLayout;
import com.alberia.common.view.RoundLinearLayout;
import com.alberia.lib_alberia.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding always points at the views of the single inflation it was built from.
 */
public final class ActivityJobPositionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type, so callers need
   * no cast to use it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageview;

  @NonNull
  public final TextView contactButton;

  @NonNull
  public final TextView itemTitleView;

  /**
   * Field types such as RoundConstraintLayout here fix the class bind expects at that id, so the
   * layout must use that exact class or a subclass of it.
   */
  @NonNull
  public final RoundConstraintLayout mClClose;

  @NonNull
  public final RoundLinearLayout mClContent;

  @NonNull
  public final TextView mCloseContent;

  @NonNull
  public final ImageView mIvNext;

  /**
   * Plain View fields like this one accept any view class at their id, so changing the element
   * type in the layout cannot break bind for them, only removing the id can.
   */
  @NonNull
  public final View mLine5;

  @NonNull
  public final View mLine6;

  @NonNull
  public final View mLineBottom;

  @NonNull
  public final LinearLayout mLlStatus;

  @NonNull
  public final LinearLayout mRecommendContent;

  @NonNull
  public final LinearLayout mRecommendLayout;

  /**
   * Together with mTagLabel and mTagPre, this field requires a FlagTextViewLayout in the layout at
   * its id.
   */
  @NonNull
  public final FlagTextViewLayout mTagKeyword;

  @NonNull
  public final TextView mTagKeywordTip;

  @NonNull
  public final FlagTextViewLayout mTagLabel;

  @NonNull
  public final TextView mTagLabelTip;

  @NonNull
  public final FlagTextViewLayout mTagPre;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvLight;

  @NonNull
  public final View mTvLightLine;

  @NonNull
  public final TextView mTvLightTip;

  @NonNull
  public final TextView mTvOrgAddress;

  @NonNull
  public final TextView mTvOrgInfo;

  @NonNull
  public final TextView mTvOrgName;

  @NonNull
  public final TextView mTvOrgName2;

  @NonNull
  public final TextView mTvOrgScale;

  @NonNull
  public final TextView mTvOrgStage;

  @NonNull
  public final TextView mTvOrgTrade;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTibltSub;

  @NonNull
  public final TextView mTvTibltSub2;

  @NonNull
  public final TextView mTvTibltSub3;

  @NonNull
  public final View mVLine3;

  @NonNull
  public final View mVLine4;

  @NonNull
  public final TextView orderNumView;

  /**
   * Uses the androidx ConstraintLayout type, unlike mClClose, which expects the common module's
   * RoundConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout orgInfoLayout;

  @NonNull
  public final ImageView pubAvatarImageview;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final View spaceview2;

  @NonNull
  public final TextView teacherNamePos;

  @NonNull
  public final TextView teacherNameTextview;

  /**
   * The last lookup in bind, so a layout missing only this view still runs all 42 earlier lookups
   * before failing.
   */
  @NonNull
  public final NormalTitleView titleView;

  /**
   * Only stores references and does no checks itself, so the non-null guarantee rests entirely on
   * bind. Parameters follow the same order as the field declarations and the bind lookups; adding
   * a view means editing the field, this signature, the lookup and the constructor call in step.
   */
  private ActivityJobPositionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageview, @NonNull TextView contactButton,
      @NonNull TextView itemTitleView, @NonNull RoundConstraintLayout mClClose,
      @NonNull RoundLinearLayout mClContent, @NonNull TextView mCloseContent,
      @NonNull ImageView mIvNext, @NonNull View mLine5, @NonNull View mLine6,
      @NonNull View mLineBottom, @NonNull LinearLayout mLlStatus,
      @NonNull LinearLayout mRecommendContent, @NonNull LinearLayout mRecommendLayout,
      @NonNull FlagTextViewLayout mTagKeyword, @NonNull TextView mTagKeywordTip,
      @NonNull FlagTextViewLayout mTagLabel, @NonNull TextView mTagLabelTip,
      @NonNull FlagTextViewLayout mTagPre, @NonNull TextView mTvDes, @NonNull TextView mTvLight,
      @NonNull View mTvLightLine, @NonNull TextView mTvLightTip, @NonNull TextView mTvOrgAddress,
      @NonNull TextView mTvOrgInfo, @NonNull TextView mTvOrgName, @NonNull TextView mTvOrgName2,
      @NonNull TextView mTvOrgScale, @NonNull TextView mTvOrgStage, @NonNull TextView mTvOrgTrade,
      @NonNull TextView mTvStatus, @NonNull TextView mTvTibltSub, @NonNull TextView mTvTibltSub2,
      @NonNull TextView mTvTibltSub3, @NonNull View mVLine3, @NonNull View mVLine4,
      @NonNull TextView orderNumView, @NonNull ConstraintLayout orgInfoLayout,
      @NonNull ImageView pubAvatarImageview, @NonNull TextView rewardView,
      @NonNull View spaceview2, @NonNull TextView teacherNamePos,
      @NonNull TextView teacherNameTextview, @NonNull NormalTitleView titleView) {
    this.rootView = rootView;
    this.avatarImageview = avatarImageview;
    this.contactButton = contactButton;
    this.itemTitleView = itemTitleView;
    this.mClClose = mClClose;
    this.mClContent = mClContent;
    this.mCloseContent = mCloseContent;
    this.mIvNext = mIvNext;
    this.mLine5 = mLine5;
    this.mLine6 = mLine6;
    this.mLineBottom = mLineBottom;
    this.mLlStatus = mLlStatus;
    this.mRecommendContent = mRecommendContent;
    this.mRecommendLayout = mRecommendLayout;
    this.mTagKeyword = mTagKeyword;
    this.mTagKeywordTip = mTagKeywordTip;
    this.mTagLabel = mTagLabel;
    this.mTagLabelTip = mTagLabelTip;
    this.mTagPre = mTagPre;
    this.mTvDes = mTvDes;
    this.mTvLight = mTvLight;
    this.mTvLightLine = mTvLightLine;
    this.mTvLightTip = mTvLightTip;
    this.mTvOrgAddress = mTvOrgAddress;
    this.mTvOrgInfo = mTvOrgInfo;
    this.mTvOrgName = mTvOrgName;
    this.mTvOrgName2 = mTvOrgName2;
    this.mTvOrgScale = mTvOrgScale;
    this.mTvOrgStage = mTvOrgStage;
    this.mTvOrgTrade = mTvOrgTrade;
    this.mTvStatus = mTvStatus;
    this.mTvTibltSub = mTvTibltSub;
    this.mTvTibltSub2 = mTvTibltSub2;
    this.mTvTibltSub3 = mTvTibltSub3;
    this.mVLine3 = mVLine3;
    this.mVLine4 = mVLine4;
    this.orderNumView = orderNumView;
    this.orgInfoLayout = orgInfoLayout;
    this.pubAvatarImageview = pubAvatarImageview;
    this.rewardView = rewardView;
    this.spaceview2 = spaceview2;
    this.teacherNamePos = teacherNamePos;
    this.teacherNameTextview = teacherNameTextview;
    this.titleView = titleView;
  }

  /**
   * Returns the same object bind received as rootView, already narrowed by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root; the returned
   * view is detached, and whichever container later adds it decides its params.
   */
  @NonNull
  public static ActivityJobPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false lets it build layout params from that parent
    // without attaching; a true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_job_position_details, parent, false);
    // The view is added before bind runs, but bind behaves the same either way because it only
    // looks up ids beneath root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws rather than returning a partial binding if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's LinearLayout root; the cast at the end throws
   * ClassCastException otherwise, and only after all 43 lookups have succeeded.
   */
  @NonNull
  public static ActivityJobPositionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, not after; swapping those two steps would make the
    // error name the previously found view instead of the missing one.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing only the
      // earliest is reported; with both mTvDes and titleView absent, the exception names mTvDes.
      id = R.id.avatar_imageview;
      // findChildViewById is generic, so the declared variable type sets the expected class; a
      // view of another class at this id throws ClassCastException at this assignment instead of
      // yielding null.
      ImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.contactButton;
      TextView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.mClClose;
      RoundConstraintLayout mClClose = ViewBindings.findChildViewById(rootView, id);
      if (mClClose == null) {
        break missingId;
      }

      id = R.id.mClContent;
      RoundLinearLayout mClContent = ViewBindings.findChildViewById(rootView, id);
      if (mClContent == null) {
        break missingId;
      }

      id = R.id.mCloseContent;
      TextView mCloseContent = ViewBindings.findChildViewById(rootView, id);
      if (mCloseContent == null) {
        break missingId;
      }

      id = R.id.mIvNext;
      ImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      // Lookups typed as plain View, which are this one, mLine6, mLineBottom, mTvLightLine,
      // mVLine3, mVLine4 and spaceview2, can fail only when the id is absent, never on class.
      id = R.id.mLine5;
      View mLine5 = ViewBindings.findChildViewById(rootView, id);
      if (mLine5 == null) {
        break missingId;
      }

      id = R.id.mLine6;
      View mLine6 = ViewBindings.findChildViewById(rootView, id);
      if (mLine6 == null) {
        break missingId;
      }

      id = R.id.mLineBottom;
      View mLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLineBottom == null) {
        break missingId;
      }

      id = R.id.mLlStatus;
      LinearLayout mLlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mLlStatus == null) {
        break missingId;
      }

      id = R.id.mRecommendContent;
      LinearLayout mRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendContent == null) {
        break missingId;
      }

      id = R.id.mRecommendLayout;
      LinearLayout mRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendLayout == null) {
        break missingId;
      }

      // The three FlagTextViewLayout lookups, this one, mTagLabel and mTagPre, each need that
      // custom class at their id.
      id = R.id.mTagKeyword;
      FlagTextViewLayout mTagKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mTagKeyword == null) {
        break missingId;
      }

      id = R.id.mTagKeywordTip;
      TextView mTagKeywordTip = ViewBindings.findChildViewById(rootView, id);
      if (mTagKeywordTip == null) {
        break missingId;
      }

      id = R.id.mTagLabel;
      FlagTextViewLayout mTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTagLabel == null) {
        break missingId;
      }

      id = R.id.mTagLabelTip;
      TextView mTagLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (mTagLabelTip == null) {
        break missingId;
      }

      id = R.id.mTagPre;
      FlagTextViewLayout mTagPre = ViewBindings.findChildViewById(rootView, id);
      if (mTagPre == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvLight;
      TextView mTvLight = ViewBindings.findChildViewById(rootView, id);
      if (mTvLight == null) {
        break missingId;
      }

      id = R.id.mTvLightLine;
      View mTvLightLine = ViewBindings.findChildViewById(rootView, id);
      if (mTvLightLine == null) {
        break missingId;
      }

      id = R.id.mTvLightTip;
      TextView mTvLightTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvLightTip == null) {
        break missingId;
      }

      id = R.id.mTvOrgAddress;
      TextView mTvOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgAddress == null) {
        break missingId;
      }

      id = R.id.mTvOrgInfo;
      TextView mTvOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgInfo == null) {
        break missingId;
      }

      id = R.id.mTvOrgName;
      TextView mTvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgName == null) {
        break missingId;
      }

      id = R.id.mTvOrgName2;
      TextView mTvOrgName2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgName2 == null) {
        break missingId;
      }

      id = R.id.mTvOrgScale;
      TextView mTvOrgScale = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgScale == null) {
        break missingId;
      }

      id = R.id.mTvOrgStage;
      TextView mTvOrgStage = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgStage == null) {
        break missingId;
      }

      id = R.id.mTvOrgTrade;
      TextView mTvOrgTrade = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrgTrade == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTibltSub;
      TextView mTvTibltSub = ViewBindings.findChildViewById(rootView, id);
      if (mTvTibltSub == null) {
        break missingId;
      }

      id = R.id.mTvTibltSub2;
      TextView mTvTibltSub2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTibltSub2 == null) {
        break missingId;
      }

      id = R.id.mTvTibltSub3;
      TextView mTvTibltSub3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTibltSub3 == null) {
        break missingId;
      }

      id = R.id.mVLine3;
      View mVLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine3 == null) {
        break missingId;
      }

      id = R.id.mVLine4;
      View mVLine4 = ViewBindings.findChildViewById(rootView, id);
      if (mVLine4 == null) {
        break missingId;
      }

      // Field names are the camelCase form of each id, so the id order_num_view maps to
      // orderNumView, while ids already in camelCase such as mTvStatus keep their spelling.
      id = R.id.order_num_view;
      TextView orderNumView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumView == null) {
        break missingId;
      }

      id = R.id.orgInfoLayout;
      ConstraintLayout orgInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgInfoLayout == null) {
        break missingId;
      }

      id = R.id.pub_avatar_imageview;
      ImageView pubAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (pubAvatarImageview == null) {
        break missingId;
      }

      id = R.id.reward_view;
      TextView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.spaceview2;
      View spaceview2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceview2 == null) {
        break missingId;
      }

      id = R.id.teacher_name_pos;
      TextView teacherNamePos = ViewBindings.findChildViewById(rootView, id);
      if (teacherNamePos == null) {
        break missingId;
      }

      id = R.id.teacher_name_textview;
      TextView teacherNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextview == null) {
        break missingId;
      }

      // Worked case: if only this view is missing, id holds R.id.title_view when the break fires,
      // and the message names title_view after 42 successful lookups.
      id = R.id.title_view;
      NormalTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null, which is what makes the @NonNull
      // fields hold. Arguments must match the constructor's parameter order; many share the
      // TextView or View type, so a swapped pair would still compile yet bind the wrong view.
      return new ActivityJobPositionDetailsBinding((LinearLayout) rootView, avatarImageview,
          contactButton, itemTitleView, mClClose, mClContent, mCloseContent, mIvNext, mLine5,
          mLine6, mLineBottom, mLlStatus, mRecommendContent, mRecommendLayout, mTagKeyword,
          mTagKeywordTip, mTagLabel, mTagLabelTip, mTagPre, mTvDes, mTvLight, mTvLightLine,
          mTvLightTip, mTvOrgAddress, mTvOrgInfo, mTvOrgName, mTvOrgName2, mTvOrgScale, mTvOrgStage,
          mTvOrgTrade, mTvStatus, mTvTibltSub, mTvTibltSub2, mTvTibltSub3, mVLine3, mVLine4,
          orderNumView, orgInfoLayout, pubAvatarImageview, rewardView, spaceview2, teacherNamePos,
          teacherNameTextview, titleView);
    }
    // getResourceName returns a name of the form package:id/entry, so the message identifies the
    // view by its id name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly bound object; a caller that can
    // tolerate a missing view has to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

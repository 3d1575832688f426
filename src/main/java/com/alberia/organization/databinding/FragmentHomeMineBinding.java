/*
 * Holds typed references to the views of the fragment_home_mine layout, whose root is a
 * SwipeRefresh. inflate builds the view tree and hands it to bind, which finds each required child
 * by id and stops at the first one absent; otherwise it passes them all to the private
 * constructor. Each field is assigned once and refers to a view inside the tree returned by
 * getRoot. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * SwipeRefresh and every listed id is present below it.
 */
package com.alberia.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.alberia.common.custom.refresh.SwipeRefresh;
import com.alberia.common.view.RoundLinearLayout;
import com.alberia.organization.R;

public final class FragmentHomeMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same cast root object for both
   * this field and swiperefreshlayout.
   */
  @NonNull
  private final SwipeRefresh rootView;

  @NonNull
  public final RoundLinearLayout authTipLayout;

  @NonNull
  public final TextView authTipvalueTextview;

  @NonNull
  public final ShapeableImageView avatarImageview;

  @NonNull
  public final TextView collectTipView;

  @NonNull
  public final TextView dizhiguanliTipView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final TextView gerenshezhiTipView;

  @NonNull
  public final TextView goutongzhongTipView;

  @NonNull
  public final TextView huoqujianliTipView;

  @NonNull
  public final TextView jigoujianjieTipView;

  @NonNull
  public final TextView jigouxiangceTipView;

  @NonNull
  public final ConstraintLayout mCtlMa;

  @NonNull
  public final TextView mEquity;

  @NonNull
  public final ImageView mLine;

  /**
   * Declared as plain View, so any view class under this id is accepted and callers get only View
   * methods unless they cast; notificationTipView and temp1 are declared the same way.
   */
  @NonNull
  public final View mLine1;

  @NonNull
  public final CardView mMangeCv;

  @NonNull
  public final TextView mTvLesson;

  @NonNull
  public final TextView mTvLessonMa;

  @NonNull
  public final TextView mTvLessonTip;

  @NonNull
  public final TextView mTvPosition;

  @NonNull
  public final TextView mTvPositionMa;

  @NonNull
  public final TextView mTvPositionTip;

  @NonNull
  public final TextView mWallet;

  @NonNull
  public final TextView mianshiTipView;

  @NonNull
  public final View notificationTipView;

  @NonNull
  public final ImageView notificationView;

  @NonNull
  public final TextView other;

  @NonNull
  public final ImageView scanView;

  @NonNull
  public final ImageView sexView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView,
   * exposed as a public field.
   */
  @NonNull
  public final SwipeRefresh swiperefreshlayout;

  @NonNull
  public final View temp1;

  @NonNull
  public final TextView toAuthView;

  @NonNull
  public final ImageView topTipview;

  @NonNull
  public final UnreadCountTextView unreadNumTipview;

  @NonNull
  public final TextView userPositionView;

  @NonNull
  public final TextView usernameView;

  private FragmentHomeMineBinding(@NonNull SwipeRefresh rootView,
      @NonNull RoundLinearLayout authTipLayout, @NonNull TextView authTipvalueTextview,
      @NonNull ShapeableImageView avatarImageview, @NonNull TextView collectTipView,
      @NonNull TextView dizhiguanliTipView, @NonNull ImageView editView,
      @NonNull TextView gerenshezhiTipView, @NonNull TextView goutongzhongTipView,
      @NonNull TextView huoqujianliTipView, @NonNull TextView jigoujianjieTipView,
      @NonNull TextView jigouxiangceTipView, @NonNull ConstraintLayout mCtlMa,
      @NonNull TextView mEquity, @NonNull ImageView mLine, @NonNull View mLine1,
      @NonNull CardView mMangeCv, @NonNull TextView mTvLesson, @NonNull TextView mTvLessonMa,
      @NonNull TextView mTvLessonTip, @NonNull TextView mTvPosition,
      @NonNull TextView mTvPositionMa, @NonNull TextView mTvPositionTip, @NonNull TextView mWallet,
      @NonNull TextView mianshiTipView, @NonNull View notificationTipView,
      @NonNull ImageView notificationView, @NonNull TextView other, @NonNull ImageView scanView,
      @NonNull ImageView sexView, @NonNull SwipeRefresh swiperefreshlayout, @NonNull View temp1,
      @NonNull TextView toAuthView, @NonNull ImageView topTipview,
      @NonNull UnreadCountTextView unreadNumTipview, @NonNull TextView userPositionView,
      @NonNull TextView usernameView) {
    this.rootView = rootView;
    this.authTipLayout = authTipLayout;
    this.authTipvalueTextview = authTipvalueTextview;
    this.avatarImageview = avatarImageview;
    this.collectTipView = collectTipView;
    this.dizhiguanliTipView = dizhiguanliTipView;
    this.editView = editView;
    this.gerenshezhiTipView = gerenshezhiTipView;
    this.goutongzhongTipView = goutongzhongTipView;
    this.huoqujianliTipView = huoqujianliTipView;
    this.jigoujianjieTipView = jigoujianjieTipView;
    this.jigouxiangceTipView = jigouxiangceTipView;
    this.mCtlMa = mCtlMa;
    this.mEquity = mEquity;
    this.mLine = mLine;
    this.mLine1 = mLine1;
    this.mMangeCv = mMangeCv;
    this.mTvLesson = mTvLesson;
    this.mTvLessonMa = mTvLessonMa;
    this.mTvLessonTip = mTvLessonTip;
    this.mTvPosition = mTvPosition;
    this.mTvPositionMa = mTvPositionMa;
    this.mTvPositionTip = mTvPositionTip;
    this.mWallet = mWallet;
    this.mianshiTipView = mianshiTipView;
    this.notificationTipView = notificationTipView;
    this.notificationView = notificationView;
    this.other = other;
    this.scanView = scanView;
    this.sexView = sexView;
    this.swiperefreshlayout = swiperefreshlayout;
    this.temp1 = temp1;
    this.toAuthView = toAuthView;
    this.topTipview = topTipview;
    this.unreadNumTipview = unreadNumTipview;
    this.userPositionView = userPositionView;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public SwipeRefresh getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are left to whatever
   * container it is later added to.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams that fit that container, while attaching
   * is handled separately below.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent;
    // adding it by hand afterwards keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.fragment_home_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and builds a binding only when all are found; later ids are
   * not checked once one is missing. Example: if auth_tip_layout and auth_tipvalue_textview are
   * found but avatar_imageview is not, id still holds R.id.avatar_imageview when the block exits,
   * and the exception names that resource.
   */
  @NonNull
  public static FragmentHomeMineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The block ends in a return, so the code after it runs only after a break, that is only when
    // a view is missing.
    missingId: {
      // Setting id before each lookup is what lets the error report name the right view; setting
      // it after the lookup would report the previous id.
      id = R.id.auth_tip_layout;
      // The generic lookup result is cast to RoundLinearLayout by this assignment, so an element
      // of another class under this id throws ClassCastException here instead of breaking out.
      RoundLinearLayout authTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (authTipLayout == null) {
        break missingId;
      }

      id = R.id.auth_tipvalue_textview;
      TextView authTipvalueTextview = ViewBindings.findChildViewById(rootView, id);
      if (authTipvalueTextview == null) {
        break missingId;
      }

      id = R.id.avatar_imageview;
      ShapeableImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.collect_tip_view;
      TextView collectTipView = ViewBindings.findChildViewById(rootView, id);
      if (collectTipView == null) {
        break missingId;
      }

      id = R.id.dizhiguanli_tip_view;
      TextView dizhiguanliTipView = ViewBindings.findChildViewById(rootView, id);
      if (dizhiguanliTipView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.gerenshezhi_tip_view;
      TextView gerenshezhiTipView = ViewBindings.findChildViewById(rootView, id);
      if (gerenshezhiTipView == null) {
        break missingId;
      }

      id = R.id.goutongzhong_tip_view;
      TextView goutongzhongTipView = ViewBindings.findChildViewById(rootView, id);
      if (goutongzhongTipView == null) {
        break missingId;
      }

      id = R.id.huoqujianli_tip_view;
      TextView huoqujianliTipView = ViewBindings.findChildViewById(rootView, id);
      if (huoqujianliTipView == null) {
        break missingId;
      }

      id = R.id.jigoujianjie_tip_view;
      TextView jigoujianjieTipView = ViewBindings.findChildViewById(rootView, id);
      if (jigoujianjieTipView == null) {
        break missingId;
      }

      id = R.id.jigouxiangce_tip_view;
      TextView jigouxiangceTipView = ViewBindings.findChildViewById(rootView, id);
      if (jigouxiangceTipView == null) {
        break missingId;
      }

      id = R.id.mCtlMa;
      ConstraintLayout mCtlMa = ViewBindings.findChildViewById(rootView, id);
      if (mCtlMa == null) {
        break missingId;
      }

      id = R.id.mEquity;
      TextView mEquity = ViewBindings.findChildViewById(rootView, id);
      if (mEquity == null) {
        break missingId;
      }

      id = R.id.mLine;
      ImageView mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLine1;
      // Lookups into plain View variables accept any view class and can fail only by being absent.
      View mLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.mMangeCv;
      CardView mMangeCv = ViewBindings.findChildViewById(rootView, id);
      if (mMangeCv == null) {
        break missingId;
      }

      id = R.id.mTvLesson;
      TextView mTvLesson = ViewBindings.findChildViewById(rootView, id);
      if (mTvLesson == null) {
        break missingId;
      }

      id = R.id.mTvLessonMa;
      TextView mTvLessonMa = ViewBindings.findChildViewById(rootView, id);
      if (mTvLessonMa == null) {
        break missingId;
      }

      id = R.id.mTvLessonTip;
      TextView mTvLessonTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvLessonTip == null) {
        break missingId;
      }

      id = R.id.mTvPosition;
      TextView mTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (mTvPosition == null) {
        break missingId;
      }

      id = R.id.mTvPositionMa;
      TextView mTvPositionMa = ViewBindings.findChildViewById(rootView, id);
      if (mTvPositionMa == null) {
        break missingId;
      }

      id = R.id.mTvPositionTip;
      TextView mTvPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvPositionTip == null) {
        break missingId;
      }

      id = R.id.mWallet;
      TextView mWallet = ViewBindings.findChildViewById(rootView, id);
      if (mWallet == null) {
        break missingId;
      }

      id = R.id.mianshi_tip_view;
      TextView mianshiTipView = ViewBindings.findChildViewById(rootView, id);
      if (mianshiTipView == null) {
        break missingId;
      }

      id = R.id.notification_tip_view;
      View notificationTipView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipView == null) {
        break missingId;
      }

      id = R.id.notification_view;
      ImageView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      ImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself fills this field. If the root is not a
      // SwipeRefresh this cast throws ClassCastException, but only after all earlier lookups have
      // passed.
      SwipeRefresh swiperefreshlayout = (SwipeRefresh) rootView;

      id = R.id.temp1;
      View temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.to_auth_view;
      TextView toAuthView = ViewBindings.findChildViewById(rootView, id);
      if (toAuthView == null) {
        break missingId;
      }

      id = R.id.top_tipview;
      ImageView topTipview = ViewBindings.findChildViewById(rootView, id);
      if (topTipview == null) {
        break missingId;
      }

      id = R.id.unread_num_tipview;
      UnreadCountTextView unreadNumTipview = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTipview == null) {
        break missingId;
      }

      id = R.id.user_position_view;
      TextView userPositionView = ViewBindings.findChildViewById(rootView, id);
      if (userPositionView == null) {
        break missingId;
      }

      id = R.id.username_view;
      TextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      return new FragmentHomeMineBinding((SwipeRefresh) rootView, authTipLayout,
          authTipvalueTextview, avatarImageview, collectTipView, dizhiguanliTipView, editView,
          gerenshezhiTipView, goutongzhongTipView, huoqujianliTipView, jigoujianjieTipView,
          jigouxiangceTipView, mCtlMa, mEquity, mLine, mLine1, mMangeCv, mTvLesson, mTvLessonMa,
          mTvLessonTip, mTvPosition, mTvPositionMa, mTvPositionTip, mWallet, mianshiTipView,
          notificationTipView, notificationView, other, scanView, sexView, swiperefreshlayout,
          temp1, toAuthView, topTipview, unreadNumTipview, userPositionView, usernameView);
    }
    // getResourceName gives the full package:type/entry name of the missing id, such as one ending
    // in id/avatar_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails in bind with this message instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

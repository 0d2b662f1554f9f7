/*
 * Binds the ac_setting layout to twenty-four typed child fields, one of which, userGender, is
 * itself a UserSelectGenderBinding built from that child. inflate builds the tree from
 * R.layout.ac_setting and passes its root to bind. bind looks the ids up one by one in field
 * order, runs the nested bind when it reaches userGender, and constructs the object only after the
 * last lookup succeeds. Any missing id stops the search and raises a NullPointerException naming
 * it, so a partly filled binding is never returned.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class AcSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBack;

  /**
   * groupNoVip and groupVip are ConstraintLayout Group helpers: setting visibility on a Group
   * applies it to the views that Group references in the layout, so callers can toggle those views
   * together through these fields.
   */
  @NonNull
  public final Group groupNoVip;

  @NonNull
  public final Group groupVip;

  /**
   * ivAcBack, ivRankingBg, rvRanking and topRanking reuse id names also bound by AcRankingBinding;
   * each bind searches only under the root it is given, so the two layouts do not collide.
   */
  @NonNull
  public final ImageView ivAcBack;

  @NonNull
  public final ImageView ivEditDesc;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivRankingBg;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTuichu;

  /**
   * Typed ConstraintLayout, so the view with id llNickname must be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final ImageView topRanking;

  @NonNull
  public final FzFontTextView tvAllStar;

  @NonNull
  public final FzFontTextView tvNickname;

  @NonNull
  public final StrokeTextView tvOpen;

  @NonNull
  public final StrokeTextView tvTimeDesc;

  @NonNull
  public final StrokeTextView tvVipTime;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBg;

  /**
   * A nested binding: its views are reached through userGender's own fields, and its root is the
   * userGender child that bind found.
   */
  @NonNull
  public final UserSelectGenderBinding userGender;

  @NonNull
  public final ImageView vip1;

  @NonNull
  public final ImageView vip2;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found
   * first.
   */
  private AcSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBack,
      @NonNull Group groupNoVip, @NonNull Group groupVip, @NonNull ImageView ivAcBack,
      @NonNull ImageView ivEditDesc, @NonNull ImageView ivFeedBack, @NonNull ImageView ivKefu,
      @NonNull ImageView ivLogout, @NonNull ImageView ivRankingBg, @NonNull ImageView ivStar,
      @NonNull ImageView ivTuichu, @NonNull ConstraintLayout llNickname,
      @NonNull RecyclerView rvRanking, @NonNull ImageView topRanking,
      @NonNull FzFontTextView tvAllStar, @NonNull FzFontTextView tvNickname,
      @NonNull StrokeTextView tvOpen, @NonNull StrokeTextView tvTimeDesc,
      @NonNull StrokeTextView tvVipTime, @NonNull ImageView userAvatar, @NonNull ImageView userBg,
      @NonNull UserSelectGenderBinding userGender, @NonNull ImageView vip1,
      @NonNull ImageView vip2) {
    this.rootView = rootView;
    this.bgBack = bgBack;
    this.groupNoVip = groupNoVip;
    this.groupVip = groupVip;
    this.ivAcBack = ivAcBack;
    this.ivEditDesc = ivEditDesc;
    this.ivFeedBack = ivFeedBack;
    this.ivKefu = ivKefu;
    this.ivLogout = ivLogout;
    this.ivRankingBg = ivRankingBg;
    this.ivStar = ivStar;
    this.ivTuichu = ivTuichu;
    this.llNickname = llNickname;
    this.rvRanking = rvRanking;
    this.topRanking = topRanking;
    this.tvAllStar = tvAllStar;
    this.tvNickname = tvNickname;
    this.tvOpen = tvOpen;
    this.tvTimeDesc = tvTimeDesc;
    this.tvVipTime = tvVipTime;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userGender = userGender;
    this.vip1 = vip1;
    this.vip2 = vip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path below can report exactly which one
    // failed.
    int id;
    missingId: {
      id = R.id.bgBack;
      ImageView bgBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.groupNoVip;
      // A Group is looked up like any other child, so the layout must contain a Group view with
      // this id under the root.
      Group groupNoVip = ViewBindings.findChildViewById(rootView, id);
      if (groupNoVip == null) {
        break missingId;
      }

      id = R.id.groupVip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.ivAcBack;
      ImageView ivAcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAcBack == null) {
        break missingId;
      }

      id = R.id.ivEditDesc;
      ImageView ivEditDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDesc == null) {
        break missingId;
      }

      id = R.id.ivFeedBack;
      ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivRankingBg;
      ImageView ivRankingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingBg == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTuichu;
      ImageView ivTuichu = ViewBindings.findChildViewById(rootView, id);
      if (ivTuichu == null) {
        break missingId;
      }

      id = R.id.llNickname;
      ConstraintLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.topRanking;
      ImageView topRanking = ViewBindings.findChildViewById(rootView, id);
      if (topRanking == null) {
        break missingId;
      }

      id = R.id.tvAllStar;
      FzFontTextView tvAllStar = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      FzFontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      StrokeTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      StrokeTextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      StrokeTextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userGender;
      View userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence, so a view missing inside
      // userGender throws from UserSelectGenderBinding before vip1 and vip2 are checked.
      UserSelectGenderBinding binding_userGender = UserSelectGenderBinding.bind(userGender);

      id = R.id.vip1;
      ImageView vip1 = ViewBindings.findChildViewById(rootView, id);
      if (vip1 == null) {
        break missingId;
      }

      // Worked example: if only vip2 is missing, the 23 earlier lookups and the nested userGender
      // bind have all succeeded, id is R.id.vip2 at the break, and the message names vip2.
      id = R.id.vip2;
      ImageView vip2 = ViewBindings.findChildViewById(rootView, id);
      if (vip2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbouring parameters
      // share the type ImageView or StrokeTextView, so a swap would still compile and bind the
      // wrong view to a field.
      return new AcSettingBinding((ConstraintLayout) rootView, bgBack, groupNoVip, groupVip, ivAcBack,
          ivEditDesc, ivFeedBack, ivKefu, ivLogout, ivRankingBg, ivStar, ivTuichu, llNickname,
          rvRanking, topRanking, tvAllStar, tvNickname, tvOpen, tvTimeDesc, tvVipTime, userAvatar,
          userBg, binding_userGender, vip1, vip2);
    }
    // Runs only after a break; getResourceName turns the int id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

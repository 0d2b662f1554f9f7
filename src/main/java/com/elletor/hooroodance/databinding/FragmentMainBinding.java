/*
 * Binds the fragment_main layout to fifteen typed view fields. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found. The fields reference the live views in the tree, including a RecyclerView, a
 * ViewPager2 and a PlayerView from the ExoPlayer UI library.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elletor.hooroodance.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and never null, since bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final ImageView ivFg;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivHealthIcon;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivWatchIcon;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvAccount;

  /**
   * Typed as PlayerView, so the view under the videoView id must be that class or a subclass, or
   * the lookup cast fails.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ViewPager2 vpData;

  @NonNull
  public final View vvTopPersonBg;

  /**
   * Private, so only bind builds instances, after all fifteen views have been found.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFg,
      @NonNull ImageView ivGameType, @NonNull ImageView ivHeadIcon,
      @NonNull ImageView ivHealthIcon, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSettingIcon, @NonNull ImageView ivStoreIcon,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivVipIcon, @NonNull ImageView ivWatchIcon,
      @NonNull RecyclerView rvTab, @NonNull TextView tvAccount, @NonNull PlayerView videoView,
      @NonNull ViewPager2 vpData, @NonNull View vvTopPersonBg) {
    this.rootView = rootView;
    this.ivFg = ivFg;
    this.ivGameType = ivGameType;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHealthIcon = ivHealthIcon;
    this.ivSecond = ivSecond;
    this.ivSettingIcon = ivSettingIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.ivSwitch = ivSwitch;
    this.ivVipIcon = ivVipIcon;
    this.ivWatchIcon = ivWatchIcon;
    this.rvTab = rvTab;
    this.tvAccount = tvAccount;
    this.videoView = videoView;
    this.vpData = vpData;
    this.vvTopPersonBg = vvTopPersonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so layout_ attributes on the root element are not applied
   * against any container.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent. parent is
    // passed only to shape the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching manually afterwards keeps root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its top view is a ConstraintLayout and
   * every id below is present.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block past the return, so the throw below sees id
    // set to the id that was missing. The lookups run in order, so even if the first fourteen
    // succeed, a missing vv_top_person_bg still ends in the exception.
    missingId: {
      id = R.id.ivFg;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException instead of yielding null.
      ImageView ivFg = ViewBindings.findChildViewById(rootView, id);
      if (ivFg == null) {
        break missingId;
      }

      id = R.id.iv_GameType;
      ImageView ivGameType = ViewBindings.findChildViewById(rootView, id);
      if (ivGameType == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_health_icon;
      ImageView ivHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIcon == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch_icon;
      ImageView ivWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchIcon == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      id = R.id.vv_top_person_bg;
      View vvTopPersonBg = ViewBindings.findChildViewById(rootView, id);
      if (vvTopPersonBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, ivFg, ivGameType, ivHeadIcon,
          ivHealthIcon, ivSecond, ivSettingIcon, ivStoreIcon, ivSwitch, ivVipIcon, ivWatchIcon,
          rvTab, tvAccount, videoView, vpData, vvTopPersonBg);
    }
    // getResourceName returns package:type/entry, so a missing iv_GameType, for example, gives a
    // message ending in id/iv_GameType rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

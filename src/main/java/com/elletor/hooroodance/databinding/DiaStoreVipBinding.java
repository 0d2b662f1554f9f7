/*
 * Gives typed access to the dia_store_vip layout: a ConstraintLayout root, nine ImageViews, a
 * nested ConstraintLayout rllBg and a TextView tvVip. Among the ImageViews are three pairs
 * (ivMonth/ivMonthBuy, ivQuarter/ivQuarterBuy and ivYear/ivYearBuy), each a separate view with its
 * own id. The inflate overloads inflate the layout and hand the tree to bind. bind checks all
 * eleven children in a fixed order and throws on the first absent one, so every field of a
 * returned instance is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class DiaStoreVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivMonthBuy;

  @NonNull
  public final ImageView ivQuarter;

  @NonNull
  public final ImageView ivQuarterBuy;

  @NonNull
  public final ImageView ivSoundMenu;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final ImageView ivYearBuy;

  /**
   * A child ConstraintLayout found by the rll_bg id, distinct from rootView, which is reachable
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final TextView tvVip;

  private DiaStoreVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMonth, @NonNull ImageView ivMonthBuy, @NonNull ImageView ivQuarter,
      @NonNull ImageView ivQuarterBuy, @NonNull ImageView ivSoundMenu, @NonNull ImageView ivTitle,
      @NonNull ImageView ivYear, @NonNull ImageView ivYearBuy, @NonNull ConstraintLayout rllBg,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMonth = ivMonth;
    this.ivMonthBuy = ivMonthBuy;
    this.ivQuarter = ivQuarter;
    this.ivQuarterBuy = ivQuarterBuy;
    this.ivSoundMenu = ivSoundMenu;
    this.ivTitle = ivTitle;
    this.ivYear = ivYear;
    this.ivYearBuy = ivYearBuy;
    this.rllBg = rllBg;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaStoreVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaStoreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach below is optional and, when asked for, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dia_store_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaStoreVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Lookups follow field order, ivClose through tvVip. If iv_month_buy and iv_year are both
    // absent, the block exits at iv_month_buy and only that id is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Layout ids here use underscores (iv_month) while ivClose and ivTitle use camel case. Each
      // R.id must match the layout id exactly, and the field name need not match it.
      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_month_buy;
      ImageView ivMonthBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthBuy == null) {
        break missingId;
      }

      id = R.id.iv_quarter;
      ImageView ivQuarter = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarter == null) {
        break missingId;
      }

      id = R.id.iv_quarter_buy;
      ImageView ivQuarterBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterBuy == null) {
        break missingId;
      }

      id = R.id.iv_sound_menu;
      ImageView ivSoundMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundMenu == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.iv_year_buy;
      ImageView ivYearBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivYearBuy == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown here, after
      // all eleven lookups succeeded.
      return new DiaStoreVipBinding((ConstraintLayout) rootView, ivClose, ivMonth, ivMonthBuy,
          ivQuarter, ivQuarterBuy, ivSoundMenu, ivTitle, ivYear, ivYearBuy, rllBg, tvVip);
    }
    // getResourceName turns the int id into its package:type/entry name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

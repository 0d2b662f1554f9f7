/*
 * Binds the views of the store screen layout, held in a ConstraintLayout, to typed fields: the
 * bgBack and ivAcBack images, three pairs of plan and buy images for month, quarter and year, and
 * the tvVip text. Both inflate methods end in bind. bind looks up the nine views in declaration
 * order and either returns a fully populated binding or throws, naming the first absent id.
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

public final class AcStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBack;

  @NonNull
  public final ImageView ivAcBack;

  /**
   * The month, quarter and year fields come in pairs, each image with a matching buy image. The
   * layout ids use underscores, as in iv_month_buy, while the field names use camel case.
   */
  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivMonthBuy;

  @NonNull
  public final ImageView ivQuarter;

  @NonNull
  public final ImageView ivQuarterBuy;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final ImageView ivYearBuy;

  @NonNull
  public final TextView tvVip;

  private AcStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBack,
      @NonNull ImageView ivAcBack, @NonNull ImageView ivMonth, @NonNull ImageView ivMonthBuy,
      @NonNull ImageView ivQuarter, @NonNull ImageView ivQuarterBuy, @NonNull ImageView ivYear,
      @NonNull ImageView ivYearBuy, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.bgBack = bgBack;
    this.ivAcBack = ivAcBack;
    this.ivMonth = ivMonth;
    this.ivMonthBuy = ivMonthBuy;
    this.ivQuarter = ivQuarter;
    this.ivQuarterBuy = ivQuarterBuy;
    this.ivYear = ivYear;
    this.ivYearBuy = ivYearBuy;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.bgBack;
      ImageView bgBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.ivAcBack;
      ImageView ivAcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAcBack == null) {
        break missingId;
      }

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

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the found views are passed in
      // field order.
      return new AcStoreBinding((ConstraintLayout) rootView, bgBack, ivAcBack, ivMonth, ivMonthBuy,
          ivQuarter, ivQuarterBuy, ivYear, ivYearBuy, tvVip);
    }
    // For example, if iv_quarter is absent, lookups stop there and id keeps R.id.iv_quarter. The
    // later iv_quarter_buy, iv_year, iv_year_buy and tv_vip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dia_vip_unlock_avatar layout: a ConstraintLayout root
 * with two ImageViews, a RecyclerView, a PageIndicatorView, two StrokeTextViews and an
 * FzFontTextView. Construction goes only through bind, reached directly or from inflate. bind
 * checks the seven children in order and returns only when all exist. This binding only exposes
 * the views; wiring the RecyclerView's adapter to the indicator is left to the code that uses it.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;
import com.elletor.hooroodance.widgets.pagerecyclerview.PageIndicatorView;

public final class DiaVipUnlockAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final StrokeTextView tvChange;

  @NonNull
  public final FzFontTextView tvDesc;

  @NonNull
  public final StrokeTextView tvSkip;

  /**
   * Private, so bind is the only way to create an instance, and each reference is assigned once
   * and never replaced.
   */
  private DiaVipUnlockAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivDesc, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RecyclerView rvAvatar, @NonNull StrokeTextView tvChange,
      @NonNull FzFontTextView tvDesc, @NonNull StrokeTextView tvSkip) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivDesc = ivDesc;
    this.pageIndicatorView = pageIndicatorView;
    this.rvAvatar = rvAvatar;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaVipUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller is then
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaVipUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false in this call so that the returned view is the layout root and
    // not the parent. The manual addView below does the attaching instead.
    View root = inflater.inflate(R.layout.dia_vip_unlock_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaVipUnlockAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If ivBg1 and ivDesc exist but
    // pageIndicatorView does not, id is left at R.id.pageIndicatorView, and rvAvatar and the later
    // views are never searched.
    missingId: {
      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvChange;
      StrokeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FzFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      StrokeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DiaVipUnlockAvatarBinding((ConstraintLayout) rootView, ivBg1, ivDesc,
          pageIndicatorView, rvAvatar, tvChange, tvDesc, tvSkip);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dia_cancel_account_confirm layout to typed references for its background image, inner
 * ConstraintLayout, two StrokeTextView buttons and content text. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated tree to bind. Both routes
 * end in bind, which looks up every child by id before the private constructor stores them. The
 * object keeps no state beyond these final view references.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaCancelAccountConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so a tree with a
   * different root type fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final StrokeTextView tvCancel;

  @NonNull
  public final StrokeTextView tvConfire;

  @NonNull
  public final FzFontTextView tvContent;

  private DiaCancelAccountConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rllBg, @NonNull StrokeTextView tvCancel,
      @NonNull StrokeTextView tvConfire, @NonNull FzFontTextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rllBg = rllBg;
    this.tvCancel = tvCancel;
    this.tvConfire = tvConfire;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until some caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // params and the returned root is the layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dia_cancel_account_confirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCancelAccountConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null, so a tree lacking both rll_bg
    // and tv_content reports only rll_bg.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      StrokeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfire;
      StrokeTextView tvConfire = ViewBindings.findChildViewById(rootView, id);
      if (tvConfire == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FzFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DiaCancelAccountConfirmBinding((ConstraintLayout) rootView, ivBg, rllBg, tvCancel,
          tvConfire, tvContent);
    }
    // getResourceName gives a full name such as package:id/rll_bg, so the exception message names
    // the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

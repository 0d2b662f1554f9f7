package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * A StrokeTextView regardless of the iv prefix, resolved through the id iv_cancel.
   */
  @NonNull
  public final StrokeTextView ivCancel;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final StrokeTextView ivConfirm;

  /**
   * Inner ConstraintLayout found by the id rll_bg; it is a descendant and differs from the root
   * view.
   */
  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final FzFontTextView tvContent;

  private DiaConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull StrokeTextView ivCancel, @NonNull ImageFilterView ivClose,
      @NonNull StrokeTextView ivConfirm, @NonNull ConstraintLayout rllBg,
      @NonNull FzFontTextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rllBg = rllBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root, which bind must receive
    // instead of the parent.
    View root = inflater.inflate(R.layout.dia_confirm, parent, false);
    // When true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first null lookup: if ivClose is absent, id remains R.id.ivClose and the checks
    // for iv_confirm, rll_bg and tv_content are skipped.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      StrokeTextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      StrokeTextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FzFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with every child found; the root must be a ConstraintLayout or the cast
      // throws.
      return new DiaConfirmBinding((ConstraintLayout) rootView, ivBg, ivCancel, ivClose, ivConfirm,
          rllBg, tvContent);
    }
    // Looks up the id's resource name, for example package:id/ivClose, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

public final class DiaCommon1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Despite its prefix this is a StrokeTextView, looked up by the id iv_cancel.
   */
  @NonNull
  public final StrokeTextView ivCancel;

  @NonNull
  public final ImageFilterView ivClose;

  /**
   * Also a StrokeTextView, found by the id iv_confirm; cancel and confirm share a widget type.
   */
  @NonNull
  public final StrokeTextView ivConfirm;

  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final FzFontTextView tvContent;

  private DiaCommon1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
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
  public static DiaCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dia_common_1, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCommon1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is fixed, so a tree lacking both iv_cancel and tv_content reports iv_cancel
    // and never looks further.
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

      // Built only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new DiaCommon1Binding((ConstraintLayout) rootView, ivBg, ivCancel, ivClose, ivConfirm,
          rllBg, tvContent);
    }
    // The resource name, such as package:id/iv_cancel, makes the exception message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

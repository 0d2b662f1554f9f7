/*
 * Binds the dia_email_login layout's eight child views, such as etEmail, etVerify, tvSend and
 * ivLogin, to final fields. An inflate overload builds the tree, and bind looks each child up by
 * id in a fixed order. The first one absent ends binding with a NullPointerException naming its
 * resource id. The root is cast to ConstraintLayout only after all lookups succeed, while rllBg is
 * a separate ConstraintLayout found inside it.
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
import com.elletor.hooroodance.widgets.FzFontEditTextView;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class DiaEmailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FzFontEditTextView etEmail;

  @NonNull
  public final FzFontEditTextView etVerify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivTopAgreement;

  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final FzFontTextView tvSend;

  @NonNull
  public final TextView tvTopAgreement;

  /**
   * Only bind calls this, so every field a caller reads was already checked non-null.
   */
  private DiaEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FzFontEditTextView etEmail, @NonNull FzFontEditTextView etVerify,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogin, @NonNull ImageView ivTopAgreement,
      @NonNull ConstraintLayout rllBg, @NonNull FzFontTextView tvSend,
      @NonNull TextView tvTopAgreement) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etVerify = etVerify;
    this.ivClose = ivClose;
    this.ivLogin = ivLogin;
    this.ivTopAgreement = ivTopAgreement;
    this.rllBg = rllBg;
    this.tvSend = tvSend;
    this.tvTopAgreement = tvTopAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not parent. Attaching is done here so bind
    // gets that root either way.
    View root = inflater.inflate(R.layout.dia_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaEmailLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id to report.
    int id;
    // Ids are in mixed styles, so the message shows the layout name rather than the field. A
    // missing etEmail is reported as et_email, while a missing close view is reported as ivClose.
    missingId: {
      id = R.id.et_email;
      FzFontEditTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_verify;
      FzFontEditTextView etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_top_agreement;
      ImageView ivTopAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAgreement == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      FzFontTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all eight children were found.
      id = R.id.tv_top_agreement;
      TextView tvTopAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAgreement == null) {
        break missingId;
      }

      return new DiaEmailLoginBinding((ConstraintLayout) rootView, etEmail, etVerify, ivClose,
          ivLogin, ivTopAgreement, rllBg, tvSend, tvTopAgreement);
    }
    // getResourceName returns the qualified package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

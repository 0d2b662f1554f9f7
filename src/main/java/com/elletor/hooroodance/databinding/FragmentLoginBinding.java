/*
 * Binds the fragment_login layout to twenty-five typed view fields. inflate builds the tree from
 * the layout resource and passes its root to bind. bind finds each required child by id, one after
 * another, and builds the binding only if none is missing. The fields hold the very views in the
 * tree, so they can be shown, hidden or filled directly. Among them are two ConstraintLayout Group
 * helpers, text inputs, image views, a HuaweiIdAuthButton and plain View fields whose class is not
 * narrowed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontEditTextView;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and never null once the object exists, because bind throws first if
   * any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clLoginInputView;

  @NonNull
  public final FzFontEditTextView etEmail;

  @NonNull
  public final FzFontEditTextView etVerify;

  /**
   * Group is a ConstraintLayout helper, not a visible widget. It is stored and looked up like any
   * other view, and its id must still be present in the layout for bind to succeed.
   */
  @NonNull
  public final Group gLoginView;

  @NonNull
  public final Group gNotLoginView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * Typed as HuaweiIdAuthButton, so the layout must place that exact class, or a subclass, under
   * the ivHuawei id.
   */
  @NonNull
  public final HuaweiIdAuthButton ivHuawei;

  /**
   * Declared as StrokeTextView despite its prefix. The lookup casts to this class, so the view
   * under iv_let_go must be one.
   */
  @NonNull
  public final StrokeTextView ivLetGo;

  @NonNull
  public final ImageView ivLogOut;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivStartLogo;

  @NonNull
  public final ImageView ivTopAgreement;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final FzFontTextView tvSend;

  @NonNull
  public final TextView tvTopAgreement;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup. No cast can fail
   * for this field or for viewRight and vvAgreementBg.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View vvAgreementBg;

  /**
   * Private, so instances come only from bind after all twenty-five views have been found; it only
   * stores references.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginInputView, @NonNull FzFontEditTextView etEmail,
      @NonNull FzFontEditTextView etVerify, @NonNull Group gLoginView,
      @NonNull Group gNotLoginView, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull HuaweiIdAuthButton ivHuawei, @NonNull StrokeTextView ivLetGo,
      @NonNull ImageView ivLogOut, @NonNull ImageView ivLogin, @NonNull ImageView ivStartLogo,
      @NonNull ImageView ivTopAgreement, @NonNull ImageView ivWechat,
      @NonNull StrokeTextView strokeTextView, @NonNull TextView tvAgreement,
      @NonNull TextView tvOtherLogin, @NonNull FzFontTextView tvSend,
      @NonNull TextView tvTopAgreement, @NonNull View viewLeft, @NonNull View viewRight,
      @NonNull View vvAgreementBg) {
    this.rootView = rootView;
    this.clLoginInputView = clLoginInputView;
    this.etEmail = etEmail;
    this.etVerify = etVerify;
    this.gLoginView = gLoginView;
    this.gNotLoginView = gNotLoginView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivAgreement = ivAgreement;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivHuawei = ivHuawei;
    this.ivLetGo = ivLetGo;
    this.ivLogOut = ivLogOut;
    this.ivLogin = ivLogin;
    this.ivStartLogo = ivStartLogo;
    this.ivTopAgreement = ivTopAgreement;
    this.ivWechat = ivWechat;
    this.strokeTextView = strokeTextView;
    this.tvAgreement = tvAgreement;
    this.tvOtherLogin = tvOtherLogin;
    this.tvSend = tvSend;
    this.tvTopAgreement = tvTopAgreement;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.vvAgreementBg = vvAgreementBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching would make inflate return parent instead of
    // this layout's root. Passing parent still gives the root layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // The manual addView keeps root, not parent, as the view given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, provided its top view is a ConstraintLayout and it holds
   * every id looked up below.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block past the return, leaving id set to the id
    // that failed. The throw after the block then names it. Only the first missing view in this
    // order is reported, since the later ones are never looked up.
    missingId: {
      // Layout ids mix snake_case and camelCase, while every field is camelCase. When renaming,
      // match this id string, not the field name.
      id = R.id.cl_login_input_view;
      ConstraintLayout clLoginInputView = ViewBindings.findChildViewById(rootView, id);
      if (clLoginInputView == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The generic lookup casts to the declared type. A view that has this id but a different
      // class fails with ClassCastException here instead of producing null.
      FzFontEditTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_verify;
      FzFontEditTextView etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.g_login_view;
      Group gLoginView = ViewBindings.findChildViewById(rootView, id);
      if (gLoginView == null) {
        break missingId;
      }

      id = R.id.g_not_login_view;
      Group gNotLoginView = ViewBindings.findChildViewById(rootView, id);
      if (gNotLoginView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivHuawei;
      HuaweiIdAuthButton ivHuawei = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.iv_let_go;
      StrokeTextView ivLetGo = ViewBindings.findChildViewById(rootView, id);
      if (ivLetGo == null) {
        break missingId;
      }

      id = R.id.iv_log_out;
      ImageView ivLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLogOut == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivStartLogo;
      ImageView ivStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_agreement;
      ImageView ivTopAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAgreement == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.strokeTextView;
      StrokeTextView strokeTextView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_send;
      FzFontTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top_agreement;
      TextView tvTopAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAgreement == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.vv_agreement_bg;
      View vvAgreementBg = ViewBindings.findChildViewById(rootView, id);
      if (vvAgreementBg == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. Casting rootView throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, clLoginInputView, etEmail,
          etVerify, gLoginView, gNotLoginView, imageView, imageView2, ivAgreement, ivFacebook,
          ivGoogle, ivHuawei, ivLetGo, ivLogOut, ivLogin, ivStartLogo, ivTopAgreement, ivWechat,
          strokeTextView, tvAgreement, tvOtherLogin, tvSend, tvTopAgreement, viewLeft, viewRight,
          vvAgreementBg);
    }
    // getResourceName gives package:type/entry. If et_verify were absent, for example, the message
    // would end in id/et_verify, the layout id, not the field name etVerify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

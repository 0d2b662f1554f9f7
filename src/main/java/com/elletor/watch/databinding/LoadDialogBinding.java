/*
 * Typed access to the load_dialog layout, which has a rounded root and two required children, a
 * message TextView and a ProgressBar. inflate builds the view tree, and bind resolves both
 * children before building the binding. A missing child stops bind with a NullPointerException
 * naming it.
 */
package com.elletor.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.watch.R;
import com.elletor.watch.base.widgets.roundview.RoundLinearLayout;

public final class LoadDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar progressBar;

  private LoadDialogBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView msg,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.msg = msg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDialogBinding bind(@NonNull View rootView) {
    int id;
    // msg is looked up before progressBar. When both are absent, only R.id.msg is reported,
    // because the first failed lookup breaks out.
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new LoadDialogBinding((RoundLinearLayout) rootView, msg, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

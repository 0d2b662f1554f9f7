/*
 * Gives typed access to the dia_sign_out layout: a LinearLayout root holding the ImageViews
 * ivClose and ivHeard, a TextView tvName and a RoundTextView tvSignOut. The inflate overloads
 * inflate the layout and pass the tree to bind. bind resolves the four children in order, then
 * either builds the holder or throws with the first missing id.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class DiaSignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvSignOut;

  private DiaSignOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeard, @NonNull TextView tvName, @NonNull RoundTextView tvSignOut) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeard = ivHeard;
    this.tvName = tvName;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens in the next step when asked for,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dia_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSignOutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // The order is ivClose, ivHeard, tvName, tvSignOut; the first null leaves the block with id
    // set to that view's id.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      RoundTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, even when all four children
      // were found.
      return new DiaSignOutBinding((LinearLayout) rootView, ivClose, ivHeard, tvName, tvSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class DiaConnectBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a tree whose root is any other type throws
   * ClassCastException after the lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnecting;

  /**
   * RoundTextView comes from a separate base widgets package, not this app's widgets package.
   */
  @NonNull
  public final RoundTextView tvConnectNew;

  @NonNull
  public final RoundTextView tvConnectOld;

  private DiaConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConnect, @NonNull ImageView ivConnecting,
      @NonNull RoundTextView tvConnectNew, @NonNull RoundTextView tvConnectOld) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConnect = ivConnect;
    this.ivConnecting = ivConnecting;
    this.tvConnectNew = tvConnectNew;
    this.tvConnectOld = tvConnectOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching the view so the call returns the layout root; attaching
    // happens below.
    View root = inflater.inflate(R.layout.dia_connect, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing id is reported: without ivConnecting, the message names ivConnecting
    // even if tvConnectNew is absent too.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivConnecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.tvConnectNew;
      RoundTextView tvConnectNew = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectNew == null) {
        break missingId;
      }

      id = R.id.tvConnectOld;
      RoundTextView tvConnectOld = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectOld == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when the layout's root is a LinearLayout.
      return new DiaConnectBinding((LinearLayout) rootView, ivClose, ivConnect, ivConnecting,
          tvConnectNew, tvConnectOld);
    }
    // Maps the id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

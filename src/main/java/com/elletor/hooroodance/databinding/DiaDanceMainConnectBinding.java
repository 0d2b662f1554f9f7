/*
 * Binds the dia_dance_main_connect layout's views to typed fields. An inflate overload builds the
 * tree, and bind resolves ivBg, ivClose, ivConnectStatus and tvConnectStatus by id, throwing with
 * the resource name of the first one absent. The root must be a ConstraintLayout, and it is both
 * getRoot() and clipRootView.
 */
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

public final class DiaDanceMainConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clipRootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final FzFontTextView tvConnectStatus;

  private DiaDanceMainConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clipRootView, @NonNull ImageView ivBg,
      @NonNull ImageFilterView ivClose, @NonNull ImageView ivConnectStatus,
      @NonNull FzFontTextView tvConnectStatus) {
    this.rootView = rootView;
    this.clipRootView = clipRootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivConnectStatus = ivConnectStatus;
    this.tvConnectStatus = tvConnectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDanceMainConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped. Use the three-argument form when sizing matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDanceMainConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards lets bind receive the layout root
    // itself. Attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dia_dance_main_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDanceMainConnectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id to report.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout clipRootView = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.ivConnectStatus, so the thrown message names
      // that id and tvConnectStatus is never searched.
      id = R.id.ivConnectStatus;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      FzFontTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      return new DiaDanceMainConnectBinding((ConstraintLayout) rootView, clipRootView, ivBg,
          ivClose, ivConnectStatus, tvConnectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

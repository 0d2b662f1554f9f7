/*
 * Binds the views of the test screen layout: a ConstraintLayout holding an addStar button, an
 * inner clipRootView ConstraintLayout, a DialogClipView, a background image and a StarView. bind
 * is the single place where the views are resolved; the inflate overloads only create the view
 * tree and hand it on.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.DialogClipView;
import com.elletor.hooroodance.widgets.star.StarView;

public final class AcTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addStar;

  /**
   * A second ConstraintLayout inside the root, looked up by its own id and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clipRootView;

  @NonNull
  public final DialogClipView clipView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StarView starView;

  private AcTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button addStar,
      @NonNull ConstraintLayout clipRootView, @NonNull DialogClipView clipView,
      @NonNull ImageView ivBg, @NonNull StarView starView) {
    this.rootView = rootView;
    this.addStar = addStar;
    this.clipRootView = clipRootView;
    this.clipView = clipView;
    this.ivBg = ivBg;
    this.starView = starView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_test, parent, false);
    if (attachToParent) {
      // The root is added only when attachToParent is true, so with the one-argument inflate the
      // caller must add getRoot to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addStar, clipRootView, clipView, ivBg, starView; the first one that returns null
    // breaks out with its id left in id.
    missingId: {
      id = R.id.addStar;
      Button addStar = ViewBindings.findChildViewById(rootView, id);
      if (addStar == null) {
        break missingId;
      }

      id = R.id.clipRootView;
      ConstraintLayout clipRootView = ViewBindings.findChildViewById(rootView, id);
      if (clipRootView == null) {
        break missingId;
      }

      id = R.id.clipView;
      DialogClipView clipView = ViewBindings.findChildViewById(rootView, id);
      if (clipView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.starView;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every field of the new binding is
      // non-null.
      return new AcTestBinding((ConstraintLayout) rootView, addStar, clipRootView, clipView, ivBg,
          starView);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

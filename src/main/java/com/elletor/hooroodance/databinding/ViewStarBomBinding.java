/*
 * Binds a FrameLayout-rooted layout with eight ImageViews, bom1 to bom8, as final typed fields.
 * inflate creates the tree and hands it to bind, which finds each ImageView by id in numeric
 * order. bind either builds the binding or throws NullPointerException naming the first one
 * absent.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class ViewStarBomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bom1;

  @NonNull
  public final ImageView bom2;

  @NonNull
  public final ImageView bom3;

  @NonNull
  public final ImageView bom4;

  @NonNull
  public final ImageView bom5;

  @NonNull
  public final ImageView bom6;

  @NonNull
  public final ImageView bom7;

  @NonNull
  public final ImageView bom8;

  /**
   * Private; bind is the only caller and passes only views it has already found to be non-null.
   */
  private ViewStarBomBinding(@NonNull FrameLayout rootView, @NonNull ImageView bom1,
      @NonNull ImageView bom2, @NonNull ImageView bom3, @NonNull ImageView bom4,
      @NonNull ImageView bom5, @NonNull ImageView bom6, @NonNull ImageView bom7,
      @NonNull ImageView bom8) {
    this.rootView = rootView;
    this.bom1 = bom1;
    this.bom2 = bom2;
    this.bom3 = bom3;
    this.bom4 = bom4;
    this.bom5 = bom5;
    this.bom6 = bom6;
    this.bom7 = bom7;
    this.bom8 = bom8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarBomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is returned as-is. addView below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_star_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarBomBinding bind(@NonNull View rootView) {
    int id;
    // The single exit after the block serves all eight lookups because id is updated before each
    // one. For example, with bom1 to bom4 present and bom5 absent, id is R.id.bom5 and bom6 to
    // bom8 are never looked up.
    missingId: {
      id = R.id.bom1;
      // findChildViewById is generic, so a view under this id that is not an ImageView throws
      // ClassCastException here rather than returning null.
      ImageView bom1 = ViewBindings.findChildViewById(rootView, id);
      if (bom1 == null) {
        break missingId;
      }

      id = R.id.bom2;
      ImageView bom2 = ViewBindings.findChildViewById(rootView, id);
      if (bom2 == null) {
        break missingId;
      }

      id = R.id.bom3;
      ImageView bom3 = ViewBindings.findChildViewById(rootView, id);
      if (bom3 == null) {
        break missingId;
      }

      id = R.id.bom4;
      ImageView bom4 = ViewBindings.findChildViewById(rootView, id);
      if (bom4 == null) {
        break missingId;
      }

      id = R.id.bom5;
      ImageView bom5 = ViewBindings.findChildViewById(rootView, id);
      if (bom5 == null) {
        break missingId;
      }

      id = R.id.bom6;
      ImageView bom6 = ViewBindings.findChildViewById(rootView, id);
      if (bom6 == null) {
        break missingId;
      }

      id = R.id.bom7;
      ImageView bom7 = ViewBindings.findChildViewById(rootView, id);
      if (bom7 == null) {
        break missingId;
      }

      id = R.id.bom8;
      ImageView bom8 = ViewBindings.findChildViewById(rootView, id);
      if (bom8 == null) {
        break missingId;
      }

      return new ViewStarBomBinding((FrameLayout) rootView, bom1, bom2, bom3, bom4, bom5, bom6,
          bom7, bom8);
    }
    // getResourceName yields the id's full resource name for the message. The block above only
    // falls through to here via a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

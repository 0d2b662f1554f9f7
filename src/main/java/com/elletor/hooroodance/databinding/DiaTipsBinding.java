/*
 * Gives typed access to the dia_tips layout: a ConstraintLayout root containing a second
 * ConstraintLayout clipRootView, a DialogClipView, a NestedScrollView, the ImageViews ivBg and
 * ivImage, and an ImageFilterView ivClose. The inflate overloads inflate the layout and pass the
 * tree to bind. bind resolves all six children by id in a fixed order, then either builds the
 * holder or throws with the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.DialogClipView;

public final class DiaTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own id, not the root, so rootView and clipRootView are different views
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clipRootView;

  @NonNull
  public final DialogClipView clipView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as ImageFilterView, an ImageView subclass from the constraintlayout library; a plain
   * ImageView with this id would fail the cast in bind.
   */
  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private DiaTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clipRootView, @NonNull DialogClipView clipView,
      @NonNull ImageView ivBg, @NonNull ImageFilterView ivClose, @NonNull ImageView ivImage,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.clipRootView = clipRootView;
    this.clipView = clipView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params; the optional attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dia_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // The order is clipRootView, clipView, ivBg, ivClose, ivImage, nestedScrollView; if clipView
    // and ivImage are both missing, only clipView is named.
    missingId: {
      id = R.id.clipRootView;
      ConstraintLayout clipRootView = ViewBindings.findChildViewById(rootView, id);
      if (clipRootView == null) {
        break missingId;
      }

      id = R.id.clipView;
      // DialogClipView is a custom class. As with every lookup, the result is cast to the declared
      // type, so a view of another class throws ClassCastException rather than reaching the
      // missing-view exception.
      DialogClipView clipView = ViewBindings.findChildViewById(rootView, id);
      if (clipView == null) {
        break missingId;
      }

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

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout; by this point all six children have
      // already been found.
      return new DiaTipsBinding((ConstraintLayout) rootView, clipRootView, clipView, ivBg, ivClose,
          ivImage, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

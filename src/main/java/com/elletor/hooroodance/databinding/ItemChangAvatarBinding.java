/*
 * Binds the item_chang_avatar layout, giving typed fields for six views under a ConstraintLayout
 * root, including a Group, three ImageViews, an FzFontTextView and a RoundFrameLayout. Both
 * inflate overloads end in bind, which checks the views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Every field is final, so once built the
 * object holds the same view references for its whole life.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.watch.base.widgets.roundview.RoundFrameLayout;

public final class ItemChangAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group from ConstraintLayout; changing its visibility changes the visibility of each view it
   * references.
   */
  @NonNull
  public final Group groupLock;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Held as an FzFontTextView, so it is set through that class's methods rather than an
   * ImageView's.
   */
  @NonNull
  public final FzFontTextView ivCurrentAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock1;

  @NonNull
  public final RoundFrameLayout strokeView;

  private ItemChangAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLock,
      @NonNull ImageView ivAvatar, @NonNull FzFontTextView ivCurrentAvatar,
      @NonNull ImageView ivLock, @NonNull ImageView ivLock1,
      @NonNull RoundFrameLayout strokeView) {
    this.rootView = rootView;
    this.groupLock = groupLock;
    this.ivAvatar = ivAvatar;
    this.ivCurrentAvatar = ivCurrentAvatar;
    this.ivLock = ivLock;
    this.ivLock1 = ivLock1;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams only; attaching is done on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chang_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw, with id still holding the
    // id of the view that failed.
    missingId: {
      id = R.id.groupLock;
      Group groupLock = ViewBindings.findChildViewById(rootView, id);
      if (groupLock == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCurrentAvatar;
      FzFontTextView ivCurrentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentAvatar == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      ImageView ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.strokeView;
      RoundFrameLayout strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for a view tree whose root is
      // another type.
      return new ItemChangAvatarBinding((ConstraintLayout) rootView, groupLock, ivAvatar,
          ivCurrentAvatar, ivLock, ivLock1, strokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

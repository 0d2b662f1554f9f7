/*
 * Binds the item_open_game_list layout, a ConstraintLayout holding a background image, a selection
 * image, a VIP image, a StarView and a name label. inflate produces the tree and calls bind. bind
 * looks up the five children in declaration order and stops at the first one that is missing. Only
 * when all five are found does it build the binding around the cast root, which getRoot later
 * returns.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.star.StarView;

public final class ItemOpenGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final StarView starView;

  @NonNull
  public final FzFontTextView tvName;

  private ItemOpenGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVip, @NonNull StarView starView,
      @NonNull FzFontTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.starView = starView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the item's own root, so bind sees that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_open_game_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenGameListBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so the error path reports the first one that failed.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.starView;
      // Assigning to StarView relies on the view with this id being a StarView; a different class
      // causes a ClassCastException rather than a null.
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tvName;
      FzFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the ConstraintLayout cast throws if the root
      // has a different type.
      return new ItemOpenGameListBinding((ConstraintLayout) rootView, ivBg, ivSelect, ivVip,
          starView, tvName);
    }
    // Only breaks lead here; getResourceName turns id into a readable name such as one ending in
    // id/starView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

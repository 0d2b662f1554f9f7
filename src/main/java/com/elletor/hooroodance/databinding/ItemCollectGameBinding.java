/*
 * Binds the item_collect_game layout, whose root is a ShadowLayout from the com.lihang package
 * holding an ImageView and a TextView. inflate creates the tree and passes it to bind. bind
 * returns an instance only if both children are found and otherwise throws with the name of the
 * missing id.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.elletor.hooroodance.R;

public final class ItemCollectGameBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout rather than ConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivGameRes;

  @NonNull
  public final TextView tvGameName;

  private ItemCollectGameBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivGameRes,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameRes = ivGameRes;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if any, only gives the root its LayoutParams; the root is attached on the next
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGameRes;
      ImageView ivGameRes = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRes == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ShadowLayout.
      return new ItemCollectGameBinding((ShadowLayout) rootView, ivGameRes, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the image and title views of the item_fm_game layout, whose root is a ShadowLayout from
 * the com.lihang library. inflate builds the layout without attaching it, optionally adds it to
 * the parent, and then calls bind. bind resolves ivGameRes and tvGameName by id and throws on the
 * first one missing.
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

public final class ItemFmGameBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivGameRes;

  @NonNull
  public final TextView tvGameName;

  private ItemFmGameBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivGameRes,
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
  public static ItemFmGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so it happens only when requested, and then
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.item_fm_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmGameBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // If ivGameRes is absent, the break leaves id at R.id.ivGameRes and tvGameName is never looked
    // up.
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

      // The root must be a ShadowLayout; otherwise this cast throws ClassCastException.
      return new ItemFmGameBinding((ShadowLayout) rootView, ivGameRes, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_dance_game_list layout, a FrameLayout root holding four required ImageViews.
 * inflate builds the tree and passes its root to bind, which looks the four up in order. bind
 * returns an instance only if each is found. Otherwise it throws a NullPointerException with the
 * resource name of the first one missing.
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

public final class ItemDanceGameListBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the ConstraintLayout roots of most bindings here, so getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipUnselected;

  private ItemDanceGameListBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgShadow, @NonNull ImageView imgVip,
      @NonNull ImageView imgVipUnselected) {
    this.rootView = rootView;
    this.img = img;
    this.imgShadow = imgShadow;
    this.imgVip = imgVip;
    this.imgVipUnselected = imgVipUnselected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanceGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanceGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dance_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanceGameListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the throw after this block can name whichever lookup broke
    // out first.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_unselected;
      ImageView imgVipUnselected = ViewBindings.findChildViewById(rootView, id);
      if (imgVipUnselected == null) {
        break missingId;
      }

      return new ItemDanceGameListBinding((FrameLayout) rootView, img, imgShadow, imgVip,
          imgVipUnselected);
    }
    // getResourceName yields the package:type/entry form, giving a readable name for the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

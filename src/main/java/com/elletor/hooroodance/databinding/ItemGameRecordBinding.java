/*
 * Holds references to the views of the item_game_record layout: two images, three text views and a
 * nested ShadowLayout, all under a ShadowLayout root. inflate builds the tree without attaching,
 * adds it to a parent on request, and hands it to bind. bind resolves the six children by id in
 * declaration order and throws with the resource name of the first one missing, so a returned
 * binding has every field set.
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

public final class ItemGameRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivGameRes;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShadowLayout slImg;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvTime;

  private ItemGameRecordBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivGameRes,
      @NonNull ImageView ivRight, @NonNull ShadowLayout slImg, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGameRes = ivGameRes;
    this.ivRight = ivRight;
    this.slImg = slImg;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent supply layout parameters while keeping the single
    // add below under the caller's control.
    View root = inflater.inflate(R.layout.item_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRecordBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // If tvGameName is absent, the three earlier lookups succeed, id is left at R.id.tvGameName,
    // and tvGameTime and tvTime are never tried.
    missingId: {
      id = R.id.ivGameRes;
      ImageView ivGameRes = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRes == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The search covers only the root's descendants, so this finds the inner ShadowLayout and
      // never the ShadowLayout root itself.
      id = R.id.slImg;
      ShadowLayout slImg = ViewBindings.findChildViewById(rootView, id);
      if (slImg == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameTime;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ShadowLayout, even
      // after every lookup has passed.
      return new ItemGameRecordBinding((ShadowLayout) rootView, ivGameRes, ivRight, slImg,
          tvGameName, tvGameTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

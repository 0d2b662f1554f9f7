/*
 * Gives typed access to the dia_select_game_mode layout: the ConstraintLayout root, four
 * ImageViews for the camera and watch images and backgrounds, an ImageView held as titleBG, and
 * two StrokeTextView labels. The inflate overloads build the tree and hand it to bind. bind checks
 * each required child in a fixed order, then either builds the holder or throws with the first id
 * it could not find.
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
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaSelectGameModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, so a change made through either field
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraBg;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ImageView ivWatchBg;

  @NonNull
  public final ImageView titleBG;

  @NonNull
  public final StrokeTextView tvModeCamera;

  @NonNull
  public final StrokeTextView tvModeWatch;

  private DiaSelectGameModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCamera, @NonNull ImageView ivCameraBg,
      @NonNull ImageView ivWatch, @NonNull ImageView ivWatchBg, @NonNull ImageView titleBG,
      @NonNull StrokeTextView tvModeCamera, @NonNull StrokeTextView tvModeWatch) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCamera = ivCamera;
    this.ivCameraBg = ivCameraBg;
    this.ivWatch = ivWatch;
    this.ivWatchBg = ivWatchBg;
    this.titleBG = titleBG;
    this.tvModeCamera = tvModeCamera;
    this.tvModeWatch = tvModeWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSelectGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSelectGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the single addView below is the only attach; parent still
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dia_select_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSelectGameModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Checks run in the order ivCamera, ivCameraBg, ivWatch, ivWatchBg, titleBG, tvModeCamera,
    // tvModeWatch. If ivWatch and tvModeWatch are both missing, the block exits at ivWatch and
    // only that id appears in the message.
    missingId: {
      // The root is cast, not searched for, so it can never be reported missing; a root of any
      // other class raises ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCameraBg;
      ImageView ivCameraBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBg == null) {
        break missingId;
      }

      id = R.id.ivWatch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ivWatchBg;
      ImageView ivWatchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchBg == null) {
        break missingId;
      }

      id = R.id.titleBG;
      ImageView titleBG = ViewBindings.findChildViewById(rootView, id);
      if (titleBG == null) {
        break missingId;
      }

      id = R.id.tvModeCamera;
      // The lookup result is cast to the declared type at this assignment. A view with this id but
      // a different class throws ClassCastException instead of taking the missing-view path.
      StrokeTextView tvModeCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCamera == null) {
        break missingId;
      }

      id = R.id.tvModeWatch;
      StrokeTextView tvModeWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvModeWatch == null) {
        break missingId;
      }

      return new DiaSelectGameModeBinding((ConstraintLayout) rootView, clRoot, ivCamera, ivCameraBg,
          ivWatch, ivWatchBg, titleBG, tvModeCamera, tvModeWatch);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and that name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

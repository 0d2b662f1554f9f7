/*
 * Binds a ConstraintLayout-rooted layout with three TextViews (tvNum, tvTimeName, tvUnit) and a
 * RoundTextView (tvView). Views come from inflate, or from an existing tree passed to bind. bind
 * resolves the four children in order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class ViewActivityTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RoundTextView tvView;

  private ViewActivityTargetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvTimeName, @NonNull TextView tvUnit, @NonNull RoundTextView tvView) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTimeName = tvTimeName;
    this.tvUnit = tvUnit;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot stays false; attachment
    // follows separately.
    View root = inflater.inflate(R.layout.view_activity_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityTargetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path below can report which child was absent.
    // For example, if only tvUnit is missing, tvNum and tvTimeName are found, id is R.id.tvUnit,
    // and tvView is never looked up.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTimeName;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvView;
      // The generic lookup is cast to RoundTextView at this assignment. A different view class
      // under this id throws ClassCastException here instead of taking the missing-id path.
      RoundTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ViewActivityTargetBinding((ConstraintLayout) rootView, tvNum, tvTimeName, tvUnit,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

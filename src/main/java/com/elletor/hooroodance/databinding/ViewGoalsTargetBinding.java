/*
 * Binds a ConstraintLayout-rooted layout with a Guideline, two ImageViews (ivMinus, ivPlus) and
 * two TextViews (tvNum, tvUnit) as typed fields. inflate passes the new tree to bind, which checks
 * the five children in declaration order. It constructs the binding only when all five are found;
 * otherwise it throws, naming the first missing id.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class ViewGoalsTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions constraints and draws nothing, yet it is required like every other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUnit;

  private ViewGoalsTargetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView tvNum,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvNum = tvNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalsTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalsTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goals_target, parent, false);
    // Requires a non-null parent. The inflate call above keeps attachToRoot false, so this is the
    // only place the root gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalsTargetBinding bind(@NonNull View rootView) {
    int id;
    // guideline is checked first, so its absence stops bind before any other lookup. Otherwise,
    // for example with tvNum missing, id ends as R.id.tvNum and tvUnit is never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ViewGoalsTargetBinding((ConstraintLayout) rootView, guideline, ivMinus, ivPlus,
          tvNum, tvUnit);
    }
    // Reached only by a break. The message carries the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dia_set_goals layout: a LinearLayout root holding an ImageView
 * ivClose, two GoalsTargetView children (targetCal and targetTime) and a RoundTextView tvSetGoals.
 * The inflate overloads inflate the layout and pass it to bind. bind resolves all four children
 * before it creates the holder, so callers never receive a partly bound instance.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.GoalsTargetView;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class DiaSetGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * targetCal and targetTime share the GoalsTargetView class and differ only by id, so swapping
   * the ids in the layout would silently swap these two fields.
   */
  @NonNull
  public final GoalsTargetView targetCal;

  @NonNull
  public final GoalsTargetView targetTime;

  @NonNull
  public final RoundTextView tvSetGoals;

  private DiaSetGoalsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull GoalsTargetView targetCal, @NonNull GoalsTargetView targetTime,
      @NonNull RoundTextView tvSetGoals) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.targetCal = targetCal;
    this.targetTime = targetTime;
    this.tvSetGoals = tvSetGoals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSetGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSetGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach below is skipped unless attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_set_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSetGoalsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Lookups go ivClose, targetCal, targetTime, tvSetGoals; the first null exits the block with
    // id still set to that view's id.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.targetCal;
      GoalsTargetView targetCal = ViewBindings.findChildViewById(rootView, id);
      if (targetCal == null) {
        break missingId;
      }

      id = R.id.targetTime;
      GoalsTargetView targetTime = ViewBindings.findChildViewById(rootView, id);
      if (targetTime == null) {
        break missingId;
      }

      id = R.id.tvSetGoals;
      RoundTextView tvSetGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoals == null) {
        break missingId;
      }

      // Needs a LinearLayout root; if the layout's root changes to another class,
      // ClassCastException is thrown here.
      return new DiaSetGoalsBinding((LinearLayout) rootView, ivClose, targetCal, targetTime,
          tvSetGoals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the test url layout, rooted in a RelativeLayout, to typed fields: three radio
 * groups, ten radio buttons and a RoundTextView named tvChange. Nothing here ties a button to a
 * group; that grouping comes from the layout, and the fields are flat. Both inflate overloads pass
 * the tree to bind. bind checks the fourteen ids one at a time and builds the binding only when
 * every view is present.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class AcTestUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * group1 to group3 are the RadioGroup containers. The radio buttons below are exposed
   * separately, so a selection can be read from a group's checked id or from a single button's
   * checked state.
   */
  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final RadioGroup group3;

  /**
   * The ten RadioButton fields are declared in alphabetical order of their names, and the
   * constructor and bind follow that same order.
   */
  @NonNull
  public final RadioButton rbDebug;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbEnDebug;

  @NonNull
  public final RadioButton rbEnGameDebug;

  @NonNull
  public final RadioButton rbEnGameRelease;

  @NonNull
  public final RadioButton rbEnRelease;

  @NonNull
  public final RadioButton rbGameDebug;

  @NonNull
  public final RadioButton rbGameRelease;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbZh;

  @NonNull
  public final RoundTextView tvChange;

  /**
   * Fifteen parameters in the same order as the fields; since the constructor is private, bind is
   * its only caller and keeps that order.
   */
  private AcTestUrlBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup group1,
      @NonNull RadioGroup group2, @NonNull RadioGroup group3, @NonNull RadioButton rbDebug,
      @NonNull RadioButton rbEn, @NonNull RadioButton rbEnDebug,
      @NonNull RadioButton rbEnGameDebug, @NonNull RadioButton rbEnGameRelease,
      @NonNull RadioButton rbEnRelease, @NonNull RadioButton rbGameDebug,
      @NonNull RadioButton rbGameRelease, @NonNull RadioButton rbRelease,
      @NonNull RadioButton rbZh, @NonNull RoundTextView tvChange) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.rbDebug = rbDebug;
    this.rbEn = rbEn;
    this.rbEnDebug = rbEnDebug;
    this.rbEnGameDebug = rbEnGameDebug;
    this.rbEnGameRelease = rbEnGameRelease;
    this.rbEnRelease = rbEnRelease;
    this.rbGameDebug = rbGameDebug;
    this.rbGameRelease = rbGameRelease;
    this.rbRelease = rbRelease;
    this.rbZh = rbZh;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTestUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTestUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params and attaching happens in the addView that follows.
    View root = inflater.inflate(R.layout.ac_test_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTestUrlBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after any break, it names the view that could not
    // be found.
    int id;
    missingId: {
      // group1 is checked first. If the layout lacked both group1 and rbZh, only group1 would be
      // reported, since the search stops at the first miss.
      id = R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      RadioGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      RadioGroup group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.rbDebug;
      RadioButton rbDebug = ViewBindings.findChildViewById(rootView, id);
      if (rbDebug == null) {
        break missingId;
      }

      id = R.id.rbEn;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rbEnDebug;
      RadioButton rbEnDebug = ViewBindings.findChildViewById(rootView, id);
      if (rbEnDebug == null) {
        break missingId;
      }

      id = R.id.rbEnGameDebug;
      RadioButton rbEnGameDebug = ViewBindings.findChildViewById(rootView, id);
      if (rbEnGameDebug == null) {
        break missingId;
      }

      id = R.id.rbEnGameRelease;
      RadioButton rbEnGameRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbEnGameRelease == null) {
        break missingId;
      }

      id = R.id.rbEnRelease;
      RadioButton rbEnRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbEnRelease == null) {
        break missingId;
      }

      id = R.id.rbGameDebug;
      RadioButton rbGameDebug = ViewBindings.findChildViewById(rootView, id);
      if (rbGameDebug == null) {
        break missingId;
      }

      id = R.id.rbGameRelease;
      RadioButton rbGameRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbGameRelease == null) {
        break missingId;
      }

      id = R.id.rbRelease;
      RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbRelease == null) {
        break missingId;
      }

      id = R.id.rbZh;
      RadioButton rbZh = ViewBindings.findChildViewById(rootView, id);
      if (rbZh == null) {
        break missingId;
      }

      id = R.id.tvChange;
      RoundTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new AcTestUrlBinding((RelativeLayout) rootView, group1, group2, group3, rbDebug, rbEn,
          rbEnDebug, rbEnGameDebug, rbEnGameRelease, rbEnRelease, rbGameDebug, rbGameRelease,
          rbRelease, rbZh, tvChange);
    }
    // Turns the failing id into its resource name for the exception message, so the error shows
    // which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

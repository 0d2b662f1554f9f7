/*
 * Binds the views of the sport record details layout to typed fields: a NestedScrollView root
 * holding a HeartRateChartView with its title text, a result image inside a ShadowLayout, four
 * ViewSportDetails rows, and name and time texts. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view tree to bind. Both routes end in bind, which
 * looks up every view by id and throws if any is absent. An instance exists only once all ten
 * lookups have succeeded.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.HeartRateChartView;
import com.elletor.hooroodance.widgets.ViewSportDetails;

public final class AcSportRecordDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given root to NestedScrollView, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeartRateChartView chart;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final ImageView ivGameRes;

  @NonNull
  public final ShadowLayout slIv;

  @NonNull
  public final ViewSportDetails tvGameCal;

  @NonNull
  public final ViewSportDetails tvGameHeart;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final ViewSportDetails tvGameTime;

  @NonNull
  public final ViewSportDetails tvGameTotalCal;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private AcSportRecordDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull HeartRateChartView chart, @NonNull TextView chartTitle, @NonNull ImageView ivGameRes,
      @NonNull ShadowLayout slIv, @NonNull ViewSportDetails tvGameCal,
      @NonNull ViewSportDetails tvGameHeart, @NonNull TextView tvGameName,
      @NonNull ViewSportDetails tvGameTime, @NonNull ViewSportDetails tvGameTotalCal,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartTitle = chartTitle;
    this.ivGameRes = ivGameRes;
    this.slIv = slIv;
    this.tvGameCal = tvGameCal;
    this.tvGameHeart = tvGameHeart;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvGameTotalCal = tvGameTotalCal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSportRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSportRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ac_sport_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSportRecordDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it pointing at
    // that view, and the message after the block names it.
    int id;
    missingId: {
      id = R.id.chart;
      // Searches the views under rootView for this id and returns null when none matches.
      HeartRateChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartTitle;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.ivGameRes;
      ImageView ivGameRes = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRes == null) {
        break missingId;
      }

      id = R.id.slIv;
      ShadowLayout slIv = ViewBindings.findChildViewById(rootView, id);
      if (slIv == null) {
        break missingId;
      }

      id = R.id.tvGameCal;
      ViewSportDetails tvGameCal = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCal == null) {
        break missingId;
      }

      id = R.id.tvGameHeart;
      ViewSportDetails tvGameHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvGameHeart == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameTime;
      ViewSportDetails tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tvGameTotalCal;
      ViewSportDetails tvGameTotalCal = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTotalCal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AcSportRecordDetailsBinding((NestedScrollView) rootView, chart, chartTitle,
          ivGameRes, slIv, tvGameCal, tvGameHeart, tvGameName, tvGameTime, tvGameTotalCal, tvTime);
    }
    // Only reached through a break. For example, if chart and chartTitle are found but ivGameRes
    // is not, id still holds R.id.ivGameRes and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views in the layout R.layout.dia_health_data through final fields: two
 * nested containers, two Groups, a RecyclerView and a set of image and FzFontTextView views.
 * Either inflate overload inflates the layout without attaching it through the inflater,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the twenty-two
 * children one by one in the same order as the fields. On the first missing ID it throws a
 * NullPointerException carrying that ID's resource name. Otherwise it builds the binding through
 * the private constructor, so no field is ever null.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

/**
 * Every field is final and set once, so a binding keeps pointing at the same views for its whole
 * life.
 */
public final class DiaHealthDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a dia_health_data root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next are nested ConstraintLayouts found by ID under the root; neither is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clExerciseContainer;

  @NonNull
  public final ConstraintLayout clHistoricalContainer;

  /**
   * This field and the next are ConstraintLayout Groups, which apply their visibility to the views
   * they reference rather than containing them.
   */
  @NonNull
  public final Group gExerciseStatisticsBtn;

  @NonNull
  public final Group gHistoricalExerciseBtn;

  /**
   * Declared as ImageFilterView from the ConstraintLayout utils package, an ImageView subclass.
   * R.id.ivClose is also looked up by DiaGameDetailBinding as a plain ImageView; each binding
   * searches only its own tree.
   */
  @NonNull
  public final ImageFilterView ivClose;

  /**
   * Declared as the app's FzFontTextView, as are the other fields typed that way. The view under
   * each such ID must be that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FzFontTextView ivDailyExercise;

  @NonNull
  public final FzFontTextView ivExerciseStatistics;

  @NonNull
  public final FzFontTextView ivExerciseStatisticsUnselected;

  @NonNull
  public final FzFontTextView ivHistoricalExercise;

  @NonNull
  public final FzFontTextView ivHistoricalExerciseDetail;

  @NonNull
  public final FzFontTextView ivHistoricalExerciseUnselected;

  @NonNull
  public final FzFontTextView ivListTopCenter;

  @NonNull
  public final FzFontTextView ivListTopLeft;

  @NonNull
  public final FzFontTextView ivListTopRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout rllBg;

  /**
   * bind only finds this RecyclerView. A caller must still give it a layout manager and an adapter
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FzFontTextView tvCalBottom;

  @NonNull
  public final FzFontTextView tvCalTop;

  @NonNull
  public final FzFontTextView tvDurationBottom;

  @NonNull
  public final FzFontTextView tvExerciseDuration;

  /**
   * Parameter order matches the argument order in bind. Many neighbouring parameters share the
   * type FzFontTextView, so swapping two would still compile and would silently bind the wrong
   * view.
   */
  private DiaHealthDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExerciseContainer,
      @NonNull ConstraintLayout clHistoricalContainer, @NonNull Group gExerciseStatisticsBtn,
      @NonNull Group gHistoricalExerciseBtn, @NonNull ImageFilterView ivClose,
      @NonNull FzFontTextView ivDailyExercise, @NonNull FzFontTextView ivExerciseStatistics,
      @NonNull FzFontTextView ivExerciseStatisticsUnselected,
      @NonNull FzFontTextView ivHistoricalExercise,
      @NonNull FzFontTextView ivHistoricalExerciseDetail,
      @NonNull FzFontTextView ivHistoricalExerciseUnselected,
      @NonNull FzFontTextView ivListTopCenter, @NonNull FzFontTextView ivListTopLeft,
      @NonNull FzFontTextView ivListTopRight, @NonNull ImageView ivTitle, @NonNull ImageView line,
      @NonNull ConstraintLayout rllBg, @NonNull RecyclerView rvList,
      @NonNull FzFontTextView tvCalBottom, @NonNull FzFontTextView tvCalTop,
      @NonNull FzFontTextView tvDurationBottom, @NonNull FzFontTextView tvExerciseDuration) {
    this.rootView = rootView;
    this.clExerciseContainer = clExerciseContainer;
    this.clHistoricalContainer = clHistoricalContainer;
    this.gExerciseStatisticsBtn = gExerciseStatisticsBtn;
    this.gHistoricalExerciseBtn = gHistoricalExerciseBtn;
    this.ivClose = ivClose;
    this.ivDailyExercise = ivDailyExercise;
    this.ivExerciseStatistics = ivExerciseStatistics;
    this.ivExerciseStatisticsUnselected = ivExerciseStatisticsUnselected;
    this.ivHistoricalExercise = ivHistoricalExercise;
    this.ivHistoricalExerciseDetail = ivHistoricalExerciseDetail;
    this.ivHistoricalExerciseUnselected = ivHistoricalExerciseUnselected;
    this.ivListTopCenter = ivListTopCenter;
    this.ivListTopLeft = ivListTopLeft;
    this.ivListTopRight = ivListTopRight;
    this.ivTitle = ivTitle;
    this.line = line;
    this.rllBg = rllBg;
    this.rvList = rvList;
    this.tvCalBottom = tvCalBottom;
    this.tvCalTop = tvCalTop;
    this.tvDurationBottom = tvDurationBottom;
    this.tvExerciseDuration = tvExerciseDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it; otherwise
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static DiaHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.dia_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all twenty-two IDs. For example, if
   * iv_list_top_left is missing, the thirteen lookups before it succeed and the nine after it
   * never run.
   */
  @NonNull
  public static DiaHealthDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id holding the ID of the first
    // view not found.
    missingId: {
      id = R.id.cl_exercise_container;
      ConstraintLayout clExerciseContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExerciseContainer == null) {
        break missingId;
      }

      id = R.id.cl_historical_container;
      ConstraintLayout clHistoricalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHistoricalContainer == null) {
        break missingId;
      }

      id = R.id.g_exercise_statistics_btn;
      Group gExerciseStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gExerciseStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.g_historical_exercise_btn;
      Group gHistoricalExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (gHistoricalExerciseBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_daily_exercise;
      FzFontTextView ivDailyExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyExercise == null) {
        break missingId;
      }

      id = R.id.iv_exercise_statistics;
      FzFontTextView ivExerciseStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseStatistics == null) {
        break missingId;
      }

      id = R.id.iv_exercise_statistics_unselected;
      FzFontTextView ivExerciseStatisticsUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseStatisticsUnselected == null) {
        break missingId;
      }

      id = R.id.iv_historical_exercise;
      FzFontTextView ivHistoricalExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoricalExercise == null) {
        break missingId;
      }

      id = R.id.iv_historical_exercise_detail;
      FzFontTextView ivHistoricalExerciseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoricalExerciseDetail == null) {
        break missingId;
      }

      id = R.id.iv_historical_exercise_unselected;
      FzFontTextView ivHistoricalExerciseUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoricalExerciseUnselected == null) {
        break missingId;
      }

      id = R.id.iv_list_top_center;
      FzFontTextView ivListTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivListTopCenter == null) {
        break missingId;
      }

      id = R.id.iv_list_top_left;
      FzFontTextView ivListTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivListTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_list_top_right;
      FzFontTextView ivListTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivListTopRight == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cal_bottom;
      FzFontTextView tvCalBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCalBottom == null) {
        break missingId;
      }

      id = R.id.tv_cal_top;
      FzFontTextView tvCalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCalTop == null) {
        break missingId;
      }

      id = R.id.tv_duration_bottom;
      FzFontTextView tvDurationBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationBottom == null) {
        break missingId;
      }

      id = R.id.tv_exercise_duration;
      FzFontTextView tvExerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDuration == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned views.
      return new DiaHealthDataBinding((ConstraintLayout) rootView, clExerciseContainer, clHistoricalContainer, gExerciseStatisticsBtn, gHistoricalExerciseBtn, ivClose, ivDailyExercise, ivExerciseStatistics, ivExerciseStatisticsUnselected, ivHistoricalExercise, ivHistoricalExerciseDetail, ivHistoricalExerciseUnselected, ivListTopCenter, ivListTopLeft, ivListTopRight, ivTitle, line, rllBg, rvList, tvCalBottom, tvCalTop, tvDurationBottom, tvExerciseDuration);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the exception
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

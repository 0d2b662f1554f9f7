/*
 * Gives typed access to the views in the layout R.layout.dia_game_detail through final fields, so
 * callers never look up IDs themselves. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds the seventeen child views by ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup fails, bind stops at that view and throws
 * with its resource name, so a binding object exists only when every field holds a view. getRoot
 * returns the root so it can be shown or added to a container.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.MyVideoView;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class DiaGameDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no children of its own but applies its visibility to the views
   * it references, so hiding it hides those views together.
   */
  @NonNull
  public final Group gVipBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameName;

  @NonNull
  public final ImageView ivMatching;

  @NonNull
  public final ImageView ivSolo;

  @NonNull
  public final ImageView ivVideoTop;

  @NonNull
  public final ImageView ivVip;

  /**
   * A nested ConstraintLayout found under the root by ID; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTips;

  @NonNull
  public final TextView tvOverallBest;

  @NonNull
  public final TextView tvOverallBestTips;

  @NonNull
  public final TextView tvPersonBest;

  @NonNull
  public final TextView tvPersonBestTips;

  @NonNull
  public final View vvContentBg;

  /**
   * Declared as the app's MyVideoView, so the view under R.id.vv_video must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyVideoView vvVideo;

  @NonNull
  public final ImageView vvVideoLoading;

  /**
   * Only stores the references; every null check happens in bind before this runs.
   */
  private DiaGameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group gVipBtn,
      @NonNull ImageView ivClose, @NonNull ImageView ivGameName, @NonNull ImageView ivMatching,
      @NonNull ImageView ivSolo, @NonNull ImageView ivVideoTop, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout rllBg, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTips, @NonNull TextView tvOverallBest,
      @NonNull TextView tvOverallBestTips, @NonNull TextView tvPersonBest,
      @NonNull TextView tvPersonBestTips, @NonNull View vvContentBg, @NonNull MyVideoView vvVideo,
      @NonNull ImageView vvVideoLoading) {
    this.rootView = rootView;
    this.gVipBtn = gVipBtn;
    this.ivClose = ivClose;
    this.ivGameName = ivGameName;
    this.ivMatching = ivMatching;
    this.ivSolo = ivSolo;
    this.ivVideoTop = ivVideoTop;
    this.ivVip = ivVip;
    this.rllBg = rllBg;
    this.tvDuration = tvDuration;
    this.tvDurationTips = tvDurationTips;
    this.tvOverallBest = tvOverallBest;
    this.tvOverallBestTips = tvOverallBestTips;
    this.tvPersonBest = tvPersonBest;
    this.tvPersonBestTips = tvPersonBestTips;
    this.vvContentBg = vvContentBg;
    this.vvVideo = vvVideo;
    this.vvVideoLoading = vvVideoLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DiaGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build the root's layout params. It must be non-null
   * if attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DiaGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dia_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding all
   * seventeen IDs. Lookups stop at the first miss, so the views after it are not checked.
   */
  @NonNull
  public static DiaGameDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // set to the view that was not found. The label and the String below share a name but live in
    // separate namespaces.
    missingId: {
      id = R.id.g_vip_btn;
      Group gVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (gVipBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_name;
      ImageView ivGameName = ViewBindings.findChildViewById(rootView, id);
      if (ivGameName == null) {
        break missingId;
      }

      id = R.id.iv_matching;
      ImageView ivMatching = ViewBindings.findChildViewById(rootView, id);
      if (ivMatching == null) {
        break missingId;
      }

      id = R.id.iv_solo;
      ImageView ivSolo = ViewBindings.findChildViewById(rootView, id);
      if (ivSolo == null) {
        break missingId;
      }

      id = R.id.iv_video_top;
      ImageView ivVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_tips;
      TextView tvDurationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTips == null) {
        break missingId;
      }

      id = R.id.tv_overall_best;
      TextView tvOverallBest = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallBest == null) {
        break missingId;
      }

      id = R.id.tv_overall_best_tips;
      TextView tvOverallBestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallBestTips == null) {
        break missingId;
      }

      id = R.id.tv_person_best;
      TextView tvPersonBest = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBest == null) {
        break missingId;
      }

      id = R.id.tv_person_best_tips;
      TextView tvPersonBestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBestTips == null) {
        break missingId;
      }

      id = R.id.vv_content_bg;
      View vvContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vvContentBg == null) {
        break missingId;
      }

      id = R.id.vv_video;
      MyVideoView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      id = R.id.vv_video_loading;
      ImageView vvVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoLoading == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new DiaGameDetailBinding((ConstraintLayout) rootView, gVipBtn, ivClose, ivGameName,
          ivMatching, ivSolo, ivVideoTop, ivVip, rllBg, tvDuration, tvDurationTips, tvOverallBest,
          tvOverallBestTips, tvPersonBest, tvPersonBestTips, vvContentBg, vvVideo, vvVideoLoading);
    }
    // getResourceName gives the full package:type/entry name, so if the R.id.iv_vip lookup failed,
    // the message names that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

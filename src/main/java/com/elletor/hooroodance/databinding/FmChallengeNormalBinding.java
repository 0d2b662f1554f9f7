/*
 * Holds typed references to the thirteen views of the fm_challenge_normal layout under a
 * ConstraintLayout root: a ClipVideoView, an ExoPlayer PlayerView, a ConstraintLayout Group, three
 * ImageViews, a Space, a StarView, four FzFontTextViews and a plain View. inflate builds the
 * layout and passes its root to bind. bind resolves all thirteen ids in one fixed order, and any
 * single miss aborts with an exception naming that id. Callers can therefore use every field
 * without null checks once they hold an instance.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.ClipVideoView;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.star.StarView;

public final class FmChallengeNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipVideoView clipVideoView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
   * every view it references in the layout XML.
   */
  @NonNull
  public final Group gpUnlock;

  @NonNull
  public final ImageView ivGoin;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Typed as Space, not ImageView, so it draws nothing and has no image methods. It can only take
   * part in sizing and constraints.
   */
  @NonNull
  public final Space ivPreview1;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final StarView starView;

  @NonNull
  public final FzFontTextView tvNum;

  @NonNull
  public final FzFontTextView tvStatus;

  @NonNull
  public final FzFontTextView tvUnlock1;

  @NonNull
  public final FzFontTextView tvUnlock2;

  /**
   * Only the reference is held; attaching a player to this PlayerView is left to the code that
   * uses the binding.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Declared as plain View, so without a cast only base View methods such as click listeners and
   * visibility are available.
   */
  @NonNull
  public final View viewClick;

  private FmChallengeNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipVideoView clipVideoView, @NonNull Group gpUnlock, @NonNull ImageView ivGoin,
      @NonNull ImageView ivPreview, @NonNull Space ivPreview1, @NonNull ImageView ivUnlock,
      @NonNull StarView starView, @NonNull FzFontTextView tvNum, @NonNull FzFontTextView tvStatus,
      @NonNull FzFontTextView tvUnlock1, @NonNull FzFontTextView tvUnlock2,
      @NonNull PlayerView videoView, @NonNull View viewClick) {
    this.rootView = rootView;
    this.clipVideoView = clipVideoView;
    this.gpUnlock = gpUnlock;
    this.ivGoin = ivGoin;
    this.ivPreview = ivPreview;
    this.ivPreview1 = ivPreview1;
    this.ivUnlock = ivUnlock;
    this.starView = starView;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvUnlock1 = tvUnlock1;
    this.tvUnlock2 = tvUnlock2;
    this.videoView = videoView;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmChallengeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmChallengeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater, so root is this layout's ConstraintLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.fm_challenge_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmChallengeNormalBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run from clipVideoView to viewClick, each reassigning id first. If
    // everything but videoView is present, the block is left with id equal to R.id.videoView, and
    // viewClick is never searched.
    missingId: {
      id = R.id.clipVideoView;
      ClipVideoView clipVideoView = ViewBindings.findChildViewById(rootView, id);
      if (clipVideoView == null) {
        break missingId;
      }

      id = R.id.gpUnlock;
      Group gpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (gpUnlock == null) {
        break missingId;
      }

      id = R.id.ivGoin;
      ImageView ivGoin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoin == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivPreview1;
      Space ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.starView;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      FzFontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FzFontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnlock1;
      FzFontTextView tvUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock1 == null) {
        break missingId;
      }

      id = R.id.tvUnlock2;
      FzFontTextView tvUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // all thirteen children were found.
      return new FmChallengeNormalBinding((ConstraintLayout) rootView, clipVideoView, gpUnlock,
          ivGoin, ivPreview, ivPreview1, ivUnlock, starView, tvNum, tvStatus, tvUnlock1, tvUnlock2,
          videoView, viewClick);
    }
    // Reached only by a break. The resource name of the missing id is placed in the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

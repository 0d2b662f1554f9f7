/*
 * Gives typed, non-null access to the twelve views named in the item_challenge_normal layout under
 * its ConstraintLayout root. An instance comes from inflate, which inflates the layout and passes
 * the root to bind, or from bind on a view the caller already has. bind looks the views up one
 * after another and stops at the first one it cannot find. A layout missing several ids therefore
 * reports only the earliest in this order. The private constructor stores each reference once in a
 * final field, so the object keeps the same references to that view tree.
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

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.ClipVideoView;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.star.StarView;

public final class ItemChallengeNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipVideoView clipVideoView;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets it on each view the group
   * references.
   */
  @NonNull
  public final Group gpUnlock;

  @NonNull
  public final ImageView ivGoin;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Declared as a Space, which takes up room in the layout but draws nothing.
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
   * Held as a plain View, so only View methods, such as setting a click listener, apply to it
   * without a cast.
   */
  @NonNull
  public final View viewClick;

  private ItemChallengeNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipVideoView clipVideoView, @NonNull Group gpUnlock, @NonNull ImageView ivGoin,
      @NonNull ImageView ivPreview, @NonNull Space ivPreview1, @NonNull ImageView ivUnlock,
      @NonNull StarView starView, @NonNull FzFontTextView tvNum, @NonNull FzFontTextView tvStatus,
      @NonNull FzFontTextView tvUnlock1, @NonNull FzFontTextView tvUnlock2,
      @NonNull View viewClick) {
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
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply LayoutParams while leaving the add to
    // the check below. With a true flag, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_challenge_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeNormalBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, break jumps past the return to the code after this block, with id
    // still set to that lookup's id.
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

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast assumes the root of the bound view is a
      // ConstraintLayout.
      return new ItemChallengeNormalBinding((ConstraintLayout) rootView, clipVideoView, gpUnlock,
          ivGoin, ivPreview, ivPreview1, ivUnlock, starView, tvNum, tvStatus, tvUnlock1, tvUnlock2,
          viewClick);
    }
    // The message carries the resource name rather than the int, so a failure shows which view id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

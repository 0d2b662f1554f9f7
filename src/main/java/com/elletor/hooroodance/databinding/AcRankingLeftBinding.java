/*
 * Binds the eleven child views of the ac_ranking_left layout: three avatar images, three rank
 * images and five Space views. AcRankingBinding.bind reaches this class by passing its rankLeft
 * child to bind, and the inflate overloads let the same layout be built on its own. bind checks
 * the ids in declaration order and builds the instance only when every one is present. Otherwise
 * it throws a NullPointerException naming the first id that failed.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class AcRankingLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  /**
   * Space here is androidx.legacy.widget.Space, so the views under these ids must be that class; a
   * view of another type is rejected with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Space spaceNameRank1;

  @NonNull
  public final Space spaceNameRank2;

  @NonNull
  public final Space spaceNameRank3;

  /**
   * Only slots 2 and 3 have a spacePoint field; there is no spacePointRank1 to bind.
   */
  @NonNull
  public final Space spacePointRank2;

  @NonNull
  public final Space spacePointRank3;

  private AcRankingLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3, @NonNull ImageView ivRank1,
      @NonNull ImageView ivRank2, @NonNull ImageView ivRank3, @NonNull Space spaceNameRank1,
      @NonNull Space spaceNameRank2, @NonNull Space spaceNameRank3, @NonNull Space spacePointRank2,
      @NonNull Space spacePointRank3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.spaceNameRank1 = spaceNameRank1;
    this.spaceNameRank2 = spaceNameRank2;
    this.spaceNameRank3 = spaceNameRank3;
    this.spacePointRank2 = spacePointRank2;
    this.spacePointRank3 = spacePointRank3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRankingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRankingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.ac_ranking_left; when this class is reached through AcRankingBinding, this
    // inflate step is skipped and only bind runs on the already inflated child.
    View root = inflater.inflate(R.layout.ac_ranking_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRankingLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path, leaving the later ids unchecked. For example, if
    // ivAvatar1 is found but ivAvatar2 is not, id equals R.id.ivAvatar2 at the break and the nine
    // lookups after it never run.
    missingId: {
      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivRank1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.ivRank2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.ivRank3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.spaceNameRank1;
      Space spaceNameRank1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameRank1 == null) {
        break missingId;
      }

      id = R.id.spaceNameRank2;
      Space spaceNameRank2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameRank2 == null) {
        break missingId;
      }

      id = R.id.spaceNameRank3;
      Space spaceNameRank3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameRank3 == null) {
        break missingId;
      }

      id = R.id.spacePointRank2;
      Space spacePointRank2 = ViewBindings.findChildViewById(rootView, id);
      if (spacePointRank2 == null) {
        break missingId;
      }

      id = R.id.spacePointRank3;
      Space spacePointRank3 = ViewBindings.findChildViewById(rootView, id);
      if (spacePointRank3 == null) {
        break missingId;
      }

      // When called from AcRankingBinding.bind, rootView is the rankLeft child, so that child must
      // itself be a ConstraintLayout for this cast to succeed.
      return new AcRankingLeftBinding((ConstraintLayout) rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          ivRank1, ivRank2, ivRank3, spaceNameRank1, spaceNameRank2, spaceNameRank3,
          spacePointRank2, spacePointRank3);
    }
    // getResourceName turns the integer id held at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

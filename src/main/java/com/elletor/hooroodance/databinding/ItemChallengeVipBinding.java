/*
 * Binds the item_challenge_vip layout: a ConstraintLayout root plus five required views, among
 * them a Group, an ImageView, a StrokeTextView and two FzFontTextViews. inflate creates the tree
 * and hands its root to bind. bind finds each view in declaration order and builds the object only
 * when none is missing. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id. Fields are final and set once, so the references stay fixed.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class ItemChallengeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group from ConstraintLayout; its visibility is applied to each view it references.
   */
  @NonNull
  public final Group gpUnlock;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final StrokeTextView tvReceiveVip;

  @NonNull
  public final FzFontTextView tvUnlock1;

  @NonNull
  public final FzFontTextView tvUnlock2;

  private ItemChallengeVipBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpUnlock,
      @NonNull ImageView ivUnlock, @NonNull StrokeTextView tvReceiveVip,
      @NonNull FzFontTextView tvUnlock1, @NonNull FzFontTextView tvUnlock2) {
    this.rootView = rootView;
    this.gpUnlock = gpUnlock;
    this.ivUnlock = ivUnlock;
    this.tvReceiveVip = tvReceiveVip;
    this.tvUnlock1 = tvUnlock1;
    this.tvUnlock2 = tvUnlock2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent, when given, only shapes
    // the LayoutParams, and the add below needs it non-null.
    View root = inflater.inflate(R.layout.item_challenge_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeVipBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the throw after this block report the exact view that
    // failed.
    missingId: {
      id = R.id.gpUnlock;
      Group gpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (gpUnlock == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.tvReceiveVip;
      StrokeTextView tvReceiveVip = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveVip == null) {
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

      // Reached only when all five views were found.
      return new ItemChallengeVipBinding((ConstraintLayout) rootView, gpUnlock, ivUnlock,
          tvReceiveVip, tvUnlock1, tvUnlock2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

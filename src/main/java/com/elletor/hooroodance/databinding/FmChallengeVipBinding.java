/*
 * Holds typed references to the views of the fm_challenge_vip layout: a group, an image and three
 * text views under a ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view to bind directly.
 * bind resolves each view by id in a fixed order and stops at the first one that is absent, so a
 * returned binding only ever holds non-null references.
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

public final class FmChallengeVipBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private FmChallengeVipBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpUnlock,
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
  public static FmChallengeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmChallengeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params,
    // while the add is done explicitly below; if attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fm_challenge_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmChallengeVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding that lookup's id; for
    // example, with gpUnlock present but ivUnlock absent, id is R.id.ivUnlock and the error names
    // it.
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

      // The root is cast only after all five views are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new FmChallengeVipBinding((ConstraintLayout) rootView, gpUnlock, ivUnlock,
          tvReceiveVip, tvUnlock1, tvUnlock2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

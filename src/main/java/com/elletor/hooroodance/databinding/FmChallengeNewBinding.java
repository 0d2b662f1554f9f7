/*
 * Holds typed references to the views of the fm_challenge_new layout: a ConstraintLayout root with
 * a LinearLayout and a SuperViewPager. inflate builds the layout and calls bind. bind finds both
 * children by id, then either wraps them with the root or throws for the first one it could not
 * find.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.SuperViewPager;

public final class FmChallengeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final SuperViewPager superViewPager;

  private FmChallengeNewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llScroll,
      @NonNull SuperViewPager superViewPager) {
    this.rootView = rootView;
    this.llScroll = llScroll;
    this.superViewPager = superViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmChallengeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmChallengeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. attachToParent decides separately whether the
    // root is added to the parent right after inflation.
    View root = inflater.inflate(R.layout.fm_challenge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmChallengeNewBinding bind(@NonNull View rootView) {
    int id;
    // llScroll is checked before superViewPager. If both are absent, only llScroll's resource name
    // appears in the exception, because the first break skips the second lookup.
    missingId: {
      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.superViewPager;
      SuperViewPager superViewPager = ViewBindings.findChildViewById(rootView, id);
      if (superViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FmChallengeNewBinding((ConstraintLayout) rootView, llScroll, superViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

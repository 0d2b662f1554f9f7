/*
 * Holds typed references to the views of the fm_challenge layout: a ConstraintLayout root with a
 * LinearLayout and a RecyclerView. Instances come from bind, either directly or through inflate,
 * and exist only when both children were found under the root.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class FmChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RecyclerView rvList;

  private FmChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llScroll,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llScroll = llScroll;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout lacking either id fails right away instead of
    // leaving a null field for later use.
    return bind(root);
  }

  @NonNull
  public static FmChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups share one exit. If llScroll is found but rvList is not, id is R.id.rvList when
    // the block is left.
    missingId: {
      id = R.id.llScroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FmChallengeBinding((ConstraintLayout) rootView, llScroll, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

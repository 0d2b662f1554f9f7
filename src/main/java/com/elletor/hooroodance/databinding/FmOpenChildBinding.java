/*
 * Binds the fm_open_child layout, a ConstraintLayout root with ivMatchPlay and ivSoloPlay images
 * and an rvList list of type BottomFadingEdgeRv. Either inflate overload produces the tree and
 * defers to bind. bind resolves the three children in that order, so construction succeeds only
 * when all of them are present.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.BottomFadingEdgeRv;

public final class FmOpenChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchPlay;

  @NonNull
  public final ImageView ivSoloPlay;

  @NonNull
  public final BottomFadingEdgeRv rvList;

  private FmOpenChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMatchPlay,
      @NonNull ImageView ivSoloPlay, @NonNull BottomFadingEdgeRv rvList) {
    this.rootView = rootView;
    this.ivMatchPlay = ivMatchPlay;
    this.ivSoloPlay = ivSoloPlay;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmOpenChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the returned root is
    // unattached and its layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmOpenChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_open_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where children are resolved, so a layout change that drops one of
    // these ids surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static FmOpenChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the missing child;
    // falling past the block is the only way to reach the throw below.
    missingId: {
      id = R.id.ivMatchPlay;
      ImageView ivMatchPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPlay == null) {
        break missingId;
      }

      id = R.id.ivSoloPlay;
      ImageView ivSoloPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSoloPlay == null) {
        break missingId;
      }

      id = R.id.rvList;
      BottomFadingEdgeRv rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException after the three children were found.
      return new FmOpenChildBinding((ConstraintLayout) rootView, ivMatchPlay, ivSoloPlay, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fm_guide_2 layout, or wraps an existing copy of it, and exposes its
 * ConstraintLayout root plus the ivWatch image and the tvClickHere text as final fields. Both
 * inflate overloads funnel into bind. bind looks up each child by id and builds the object only
 * after every lookup has succeeded, so a live instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class FmGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final TextView tvClickHere;

  private FmGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWatch,
      @NonNull TextView tvClickHere) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.tvClickHere = tvClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to be resolved
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root's layout parameters are resolved
    // against it without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fm_guide_2, parent, false);
    // With attachToParent true, the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGuide2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivWatch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      return new FmGuide2Binding((ConstraintLayout) rootView, ivWatch, tvClickHere);
    }
    // id still holds the last id tried, so the message names the first view that failed to
    // resolve; for example, it names ivWatch when neither child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

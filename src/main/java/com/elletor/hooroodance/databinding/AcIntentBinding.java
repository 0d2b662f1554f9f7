/*
 * Inflates the ac_intent layout and wraps its ConstraintLayout root with no child views bound, so
 * callers reach the layout only through getRoot.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elletor.hooroodance.R;

public final class AcIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AcIntentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes yield no layout params until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcIntentBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly before the cast, since the annotation alone does not stop a null
    // argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcIntentBinding((ConstraintLayout) rootView);
  }
}

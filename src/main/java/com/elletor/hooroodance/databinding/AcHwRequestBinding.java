/*
 * Inflates the ac_hw_request layout and wraps its ConstraintLayout root without binding any child
 * views, so the binding only offers getRoot.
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

public final class AcHwRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AcHwRequestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHwRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHwRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is added to parent only below, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_hw_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHwRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type, such as one passed directly to bind, throws ClassCastException here
    // instead of being wrapped.
    return new AcHwRequestBinding((ConstraintLayout) rootView);
  }
}

/*
 * Inflates the ac_hw_pay layout and wraps its FrameLayout root. No child views are bound by id, so
 * bind only checks the root for null and casts it.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elletor.hooroodance.R;

public final class AcHwPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AcHwPayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHwPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHwPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_hw_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHwPayBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at runtime; a null root fails here
    // with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcHwPayBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the item_null_data layout and exposes only its LinearLayout root. inflate builds the view
 * and passes it to bind. bind rejects a null root, casts it, and stores it for getRoot, with no
 * child views to find.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elletor.hooroodance.R;

public final class ItemNullDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNullDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_null_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNullDataBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException with a clear message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException.
    return new ItemNullDataBinding((LinearLayout) rootView);
  }
}

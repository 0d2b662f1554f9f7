/*
 * Wraps the item_null_collect_data layout, whose LinearLayout root is the only view it keeps.
 * inflate creates the view and calls bind, which checks only for null and the root's type, because
 * no child ids are looked up.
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

public final class ItemNullCollectDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNullCollectDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNullCollectDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNullCollectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, so bind casts the right object.
    View root = inflater.inflate(R.layout.item_null_collect_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNullCollectDataBinding bind(@NonNull View rootView) {
    // Explicit null check: with no child lookups, nothing else would catch a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemNullCollectDataBinding((LinearLayout) rootView);
  }
}

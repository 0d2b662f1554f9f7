/*
 * Gives typed access to the layout R.layout.dia_permissions_desc: a FrameLayout root holding one
 * RoundTextView. inflate passes the inflated root to bind. bind finds tvText by ID and throws a
 * NullPointerException naming the ID if it is absent.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class DiaPermissionsDescBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so the layout's root must be a FrameLayout or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvText;

  private DiaPermissionsDescBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPermissionsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPermissionsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_permissions_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPermissionsDescBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvText;
      // The view under R.id.tvText must be a RoundTextView, or this assignment fails with a
      // ClassCastException.
      RoundTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DiaPermissionsDescBinding((FrameLayout) rootView, tvText);
    }
    // Reached only when tvText was not found; id still holds R.id.tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

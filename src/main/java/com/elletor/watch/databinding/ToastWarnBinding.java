/*
 * Typed access to the toast_warn layout: a LinearLayout root with one required TextView. inflate
 * builds the view tree and bind finds that view, throwing a NullPointerException that names it
 * when it is absent.
 */
package com.elletor.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.watch.R;

public final class ToastWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private ToastWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without a parent attachment and attached afterwards only if requested;
    // this requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.toast_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is the platform-defined android.R.id.message, so getResourceName below yields
      // android:id/message when the view is missing.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Binding succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ToastWarnBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

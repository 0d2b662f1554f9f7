/*
 * Binds the fm_guide_3 layout to typed fields under a ConstraintLayout root: the camera
 * FrameLayout, the ivWatch image, the scanRectView ScanQrScan2 overlay and the tvClickHere text.
 * Callers either inflate a fresh copy through one of the two inflate overloads or hand an existing
 * root to bind. Every path ends in bind, which resolves the four children in a fixed order and
 * throws on the first one that is absent.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.ScanQrScan2;

public final class FmGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ScanQrScan2 scanRectView;

  @NonNull
  public final TextView tvClickHere;

  private FmGuide3Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout camera,
      @NonNull ImageView ivWatch, @NonNull ScanQrScan2 scanRectView,
      @NonNull TextView tvClickHere) {
    this.rootView = rootView;
    this.camera = camera;
    this.ivWatch = ivWatch;
    this.scanRectView = scanRectView;
    this.tvClickHere = tvClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout parameters; the
    // addView below does the attaching when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fm_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGuide3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run camera, ivWatch, scanRectView, tvClickHere; if both camera and tvClickHere are
      // absent, only camera is reported.
      id = R.id.camera;
      FrameLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.ivWatch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.scanRectView;
      // The ScanQrScan2 type is taken from the assignment, so a view with this id but of another
      // class fails with a ClassCastException rather than the missing-id error.
      ScanQrScan2 scanRectView = ViewBindings.findChildViewById(rootView, id);
      if (scanRectView == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if all four children were found.
      return new FmGuide3Binding((ConstraintLayout) rootView, camera, ivWatch, scanRectView,
          tvClickHere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

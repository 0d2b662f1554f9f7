/*
 * Binds the ac_scan_qr layout, whose root is a FrameLayout, to its camera, scanRectView and
 * titleBar fields. It looks each one up by id in that order and throws a NullPointerException that
 * names the first one absent.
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
import com.elletor.hooroodance.widgets.ScanQrScan;
import com.elletor.watch.base.TitleView;

public final class AcScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id camera must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final ScanQrScan scanRectView;

  /**
   * TitleView comes from the com.elletor.watch.base package rather than this app's widgets
   * package, so this layout depends on that package.
   */
  @NonNull
  public final TitleView titleBar;

  private AcScanQrBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout camera,
      @NonNull ScanQrScan scanRectView, @NonNull TitleView titleBar) {
    this.rootView = rootView;
    this.camera = camera;
    this.scanRectView = scanRectView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false here: attaching, if requested, is done by the next line, and a null
    // parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.ac_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScanQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      FrameLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.scanRectView;
      ScanQrScan scanRectView = ViewBindings.findChildViewById(rootView, id);
      if (scanRectView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires the top element of ac_scan_qr to be a FrameLayout; any other root
      // type throws ClassCastException.
      return new AcScanQrBinding((FrameLayout) rootView, camera, scanRectView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

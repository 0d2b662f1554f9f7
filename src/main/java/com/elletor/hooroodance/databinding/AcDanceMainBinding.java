/*
 * Binds the ac_dance_main layout to four typed fields: a fragment container, a Group and two video
 * views, one a VideoView from the doikki player library and one a CustomVideoView. Instances come
 * only from bind, which requires every ID to be present beneath the root and throws otherwise.
 * inflate is a convenience that builds the layout first.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.CustomVideoView;

import xyz.doikki.videoplayer.player.VideoView;

public final class AcDanceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final Group gLoginView;

  /**
   * The view at R.id.vv_bg must be this library VideoView type or a subclass, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final VideoView vvBg;

  @NonNull
  public final CustomVideoView vvTopBg;

  private AcDanceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull Group gLoginView,
      @NonNull VideoView vvBg, @NonNull CustomVideoView vvTopBg) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.gLoginView = gLoginView;
    this.vvBg = vvBg;
    this.vvTopBg = vvTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root. It is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_dance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDanceMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null exits the block, leaving id on the missing
    // view. A layout lacking vv_top_bg passes the first three checks and fails on that one.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.g_login_view;
      Group gLoginView = ViewBindings.findChildViewById(rootView, id);
      if (gLoginView == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      VideoView vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      id = R.id.vv_top_bg;
      CustomVideoView vvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vvTopBg == null) {
        break missingId;
      }

      return new AcDanceMainBinding((ConstraintLayout) rootView, fragmentContainerView, gLoginView,
          vvBg, vvTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

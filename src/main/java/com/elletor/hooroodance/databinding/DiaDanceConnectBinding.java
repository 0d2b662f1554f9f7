/*
 * Holds direct references to the views of the dia_dance_connect layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds btOk, ivBg, ivClose and tvDesc by id
 * and throws with the resource name of the first one absent. The root must itself be a
 * ConstraintLayout, and it serves as both getRoot() and clipRootView, so those two are one object.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaDanceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView btOk;

  @NonNull
  public final ConstraintLayout clipRootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final FzFontTextView tvDesc;

  /**
   * Only bind calls this, after all four children were found, so callers get final fields that are
   * never null.
   */
  private DiaDanceConnectBinding(@NonNull ConstraintLayout rootView, @NonNull StrokeTextView btOk,
      @NonNull ConstraintLayout clipRootView, @NonNull ImageView ivBg,
      @NonNull ImageFilterView ivClose, @NonNull FzFontTextView tvDesc) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.clipRootView = clipRootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDanceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDanceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout root instead of
    // parent, which is what bind expects. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dia_dance_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDanceConnectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id to report.
    int id;
    // The first null lookup breaks to the throw, so only the earliest missing view is reported.
    // For example, with ivBg absent, id is R.id.ivBg and ivClose is never searched.
    missingId: {
      id = R.id.btOk;
      StrokeTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // This view is taken from the root rather than looked up by id, so it cannot be missing. A
      // root of another view type throws ClassCastException here.
      ConstraintLayout clipRootView = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FzFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DiaDanceConnectBinding((ConstraintLayout) rootView, btOk, clipRootView, ivBg,
          ivClose, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed access to the app_bar_view toolbar layout. inflate creates the view tree and passes its
 * root to bind. bind resolves each child in turn and stops at the first missing one, reporting it
 * by resource name in a NullPointerException.
 */
package com.elletor.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.watch.R;

/**
 * UI Toolbar
 */
public final class AppBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 右按钮
   */
  @NonNull
  public final ImageView ivRight;

  /**
   * 左按钮
   */
  @NonNull
  public final ImageView leftView;

  /**
   * This is the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout titleRoot;

  /**
   * 右按钮文案
   */
  @NonNull
  public final TextView tvRight;

  /**
   * 页面标题
   */
  @NonNull
  public final TextView tvTitle;

  private AppBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView leftView, @NonNull ConstraintLayout titleRoot,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.leftView = leftView;
    this.titleRoot = titleRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only when asked; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order ivRight, left_view, tvRight, tvTitle. If ivRight and
    // left_view exist but tvRight does not, id still holds R.id.tvRight when the break occurs.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.left_view;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // There is no lookup here; the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout titleRoot = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppBarViewBinding((ConstraintLayout) rootView, ivRight, leftView, titleRoot,
          tvRight, tvTitle);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

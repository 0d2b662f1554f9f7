/*
 * Typed access to the layout_titlebar_view layout, whose root is itself the TitleView. Because the
 * binding has no child views to look up, bind only checks the root and casts it.
 */
package com.elletor.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elletor.watch.R;
import com.elletor.watch.base.TitleView;

/**
 * UI 标题默认标题栏
 */
public final class LayoutTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final TitleView rootView;

  @NonNull
  public final TitleView customToolBar;

  private LayoutTitlebarViewBinding(@NonNull TitleView rootView,
      @NonNull TitleView customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @Override
  @NonNull
  public TitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customToolBar and getRoot() refer to the same TitleView; any other root type throws
    // ClassCastException.
    TitleView customToolBar = (TitleView) rootView;

    return new LayoutTitlebarViewBinding((TitleView) rootView, customToolBar);
  }
}

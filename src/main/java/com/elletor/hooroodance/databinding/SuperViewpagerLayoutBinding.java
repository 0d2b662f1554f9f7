/*
 * Wraps a layout whose root view is itself a ViewPager2, so one inflated view is both the binding
 * root and the public pager field. Each inflate overload hands its new view to bind, which builds
 * the instance.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elletor.hooroodance.R;

public final class SuperViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private SuperViewpagerLayoutBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.super_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperViewpagerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so a root of another type throws
    // ClassCastException. Both fields end up holding the same object.
    ViewPager2 viewPager2 = (ViewPager2) rootView;

    return new SuperViewpagerLayoutBinding((ViewPager2) rootView, viewPager2);
  }
}

/*
 * Inflates the ac_main layout and binds its RelativeLayout root, a ViewPager2 and a MainTabLayout.
 * Both inflate overloads route through bind, which resolves the two children by id, mainViewPager
 * first. It builds the binding only if both are found.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.MainTabLayout;

public final class AcMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final MainTabLayout tabLayout;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private AcMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 mainViewPager,
      @NonNull MainTabLayout tabLayout) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Since attach is false, the parent only informs layout params; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MainTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException, even when
      // both children were found.
      return new AcMainBinding((RelativeLayout) rootView, mainViewPager, tabLayout);
    }
    // If mainViewPager is missing, tabLayout is never looked up and the message names
    // mainViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

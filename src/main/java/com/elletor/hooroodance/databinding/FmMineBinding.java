/*
 * Binds the fm_mine layout, whose root is a LinearLayout, to typed fields: a DslTabLayout tab
 * strip, a ViewPager2 pager, the user row llUser with its ivHeard image and tvName text, and the
 * tvOneMonth and tvOneWeek labels. Both inflate overloads create the tree from the layout resource
 * and pass it to bind. bind alone decides whether a binding can exist: it checks the seven
 * children in order and throws on the first one that is absent.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.elletor.hooroodance.R;

public final class FmMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final ViewPager2 viewPager2;

  private FmMineBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout dslTab,
      @NonNull ImageView ivHeard, @NonNull LinearLayout llUser, @NonNull TextView tvName,
      @NonNull TextView tvOneMonth, @NonNull TextView tvOneWeek, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.ivHeard = ivHeard;
    this.llUser = llUser;
    this.tvName = tvName;
    this.tvOneMonth = tvOneMonth;
    this.tvOneWeek = tvOneWeek;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_mine, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dslTab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.ivHeard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.llUser;
      // llUser is a LinearLayout child, distinct from the root LinearLayout. findChildViewById
      // searches only below the given root, so it cannot return the root itself.
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOneMonth;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tvOneWeek;
      TextView tvOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeek == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what lets every
      // public field be declared @NonNull.
      return new FmMineBinding((LinearLayout) rootView, dslTab, ivHeard, llUser, tvName, tvOneMonth,
          tvOneWeek, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout holding five LightGrayStar views (star1 to star5) and five
 * StarBom views (starBom1 to starBom5), each exposed as a final typed field. inflate passes the
 * new tree to bind, which looks up all ten children by id. It builds the binding only when every
 * one is present and otherwise throws, naming the first missing one. Fields are assigned once in
 * the private constructor, so the binding keeps referring to the views of the tree it was made
 * from.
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
import com.elletor.hooroodance.widgets.star.LightGrayStar;
import com.elletor.hooroodance.widgets.star.StarBom;

public final class ViewStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LightGrayStar star1;

  @NonNull
  public final LightGrayStar star2;

  @NonNull
  public final LightGrayStar star3;

  @NonNull
  public final LightGrayStar star4;

  @NonNull
  public final LightGrayStar star5;

  @NonNull
  public final StarBom starBom1;

  @NonNull
  public final StarBom starBom2;

  @NonNull
  public final StarBom starBom3;

  @NonNull
  public final StarBom starBom4;

  @NonNull
  public final StarBom starBom5;

  /**
   * Private, so instances come only from bind, which has already checked all ten arguments for
   * null.
   */
  private ViewStarBinding(@NonNull FrameLayout rootView, @NonNull LightGrayStar star1,
      @NonNull LightGrayStar star2, @NonNull LightGrayStar star3, @NonNull LightGrayStar star4,
      @NonNull LightGrayStar star5, @NonNull StarBom starBom1, @NonNull StarBom starBom2,
      @NonNull StarBom starBom3, @NonNull StarBom starBom4, @NonNull StarBom starBom5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starBom1 = starBom1;
    this.starBom2 = starBom2;
    this.starBom3 = starBom3;
    this.starBom4 = starBom4;
    this.starBom5 = starBom5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.view_star, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarBinding bind(@NonNull View rootView) {
    int id;
    // All LightGrayStar lookups run before any StarBom lookup. For example, if star3 and starBom1
    // are both missing, id stops at R.id.star3, so only that name appears in the error.
    missingId: {
      id = R.id.star1;
      LightGrayStar star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      LightGrayStar star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      LightGrayStar star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      LightGrayStar star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      LightGrayStar star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starBom1;
      // A different view class under this id throws ClassCastException at this assignment instead
      // of taking the missing-id path.
      StarBom starBom1 = ViewBindings.findChildViewById(rootView, id);
      if (starBom1 == null) {
        break missingId;
      }

      id = R.id.starBom2;
      StarBom starBom2 = ViewBindings.findChildViewById(rootView, id);
      if (starBom2 == null) {
        break missingId;
      }

      id = R.id.starBom3;
      StarBom starBom3 = ViewBindings.findChildViewById(rootView, id);
      if (starBom3 == null) {
        break missingId;
      }

      id = R.id.starBom4;
      StarBom starBom4 = ViewBindings.findChildViewById(rootView, id);
      if (starBom4 == null) {
        break missingId;
      }

      id = R.id.starBom5;
      StarBom starBom5 = ViewBindings.findChildViewById(rootView, id);
      if (starBom5 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ViewStarBinding((FrameLayout) rootView, star1, star2, star3, star4, star5,
          starBom1, starBom2, starBom3, starBom4, starBom5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

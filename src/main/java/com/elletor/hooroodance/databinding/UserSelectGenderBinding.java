/*
 * Binds a LinearLayout-rooted layout with nine required children as typed fields: LinearLayouts
 * llCon, llMen and llWomen, ImageViews ivCon, ivMen and ivWomen, and ImageViews view1 to view3.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id and either
 * returns a binding whose fields are all non-null or throws, naming the first child it could not
 * find. The fields are final, so a binding keeps pointing at the views of the one tree it was
 * built from.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class UserSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCon;

  @NonNull
  public final ImageView ivMen;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llMen;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * itself stores its arguments without checks.
   */
  private UserSelectGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCon,
      @NonNull ImageView ivMen, @NonNull ImageView ivWomen, @NonNull LinearLayout llCon,
      @NonNull LinearLayout llMen, @NonNull LinearLayout llWomen, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull ImageView view3) {
    this.rootView = rootView;
    this.ivCon = ivCon;
    this.ivMen = ivMen;
    this.ivWomen = ivWomen;
    this.llCon = llCon;
    this.llMen = llMen;
    this.llWomen = llWomen;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_select_gender, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if llMen is absent,
    // ivCon through llCon have been found, id holds R.id.llMen, and view1 to view3 are never
    // searched.
    missingId: {
      id = R.id.ivCon;
      ImageView ivCon = ViewBindings.findChildViewById(rootView, id);
      if (ivCon == null) {
        break missingId;
      }

      id = R.id.ivMen;
      ImageView ivMen = ViewBindings.findChildViewById(rootView, id);
      if (ivMen == null) {
        break missingId;
      }

      id = R.id.ivWomen;
      ImageView ivWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.llCon;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.llMen;
      LinearLayout llMen = ViewBindings.findChildViewById(rootView, id);
      if (llMen == null) {
        break missingId;
      }

      id = R.id.llWomen;
      LinearLayout llWomen = ViewBindings.findChildViewById(rootView, id);
      if (llWomen == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new UserSelectGenderBinding((LinearLayout) rootView, ivCon, ivMen, ivWomen, llCon,
          llMen, llWomen, view1, view2, view3);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

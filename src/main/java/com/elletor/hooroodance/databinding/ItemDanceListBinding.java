/*
 * Holds typed references to the views of the item_dance_list layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The MotionLayout root is exposed twice, privately
 * through getRoot and publicly as rootView, and both point at the same instance. Instances are
 * only made through bind, so every public field is non-null once a binding exists.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;
import com.elletor.hooroodance.widgets.star.StarView;

public final class ItemDanceListBinding implements ViewBinding {
  @NonNull
  private final MotionLayout root;

  @NonNull
  public final Guideline idCenterLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivChare;

  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final StarView starView;

  @NonNull
  public final StrokeTextView tvGameName;

  @NonNull
  public final FzFontTextView tvGameName2;

  private ItemDanceListBinding(@NonNull MotionLayout root, @NonNull Guideline idCenterLine,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivChare,
      @NonNull MotionLayout rootView, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull StarView starView, @NonNull StrokeTextView tvGameName,
      @NonNull FzFontTextView tvGameName2) {
    this.root = root;
    this.idCenterLine = idCenterLine;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivChare = ivChare;
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.starView = starView;
    this.tvGameName = tvGameName;
    this.tvGameName2 = tvGameName2;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout parameters, but
    // defers the add so the view is added at most once, below.
    View root = inflater.inflate(R.layout.item_dance_list, parent, false);
    // A true flag with a null parent would fail on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanceListBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // just searched. For example, if ivBg1 is absent, ivChare and the later views are never looked
    // up and the message names ivBg1's resource.
    missingId: {
      id = R.id.idCenterLine;
      Guideline idCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (idCenterLine == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivChare;
      ImageView ivChare = ViewBindings.findChildViewById(rootView, id);
      if (ivChare == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the given view, so it can never return the root
      // itself, and the root is taken by a cast instead. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      MotionLayout rootView1 = (MotionLayout) rootView;

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.starView;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      StrokeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameName2;
      FzFontTextView tvGameName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName2 == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as the public rootView field.
      return new ItemDanceListBinding((MotionLayout) rootView, idCenterLine, ivBg, ivBg1, ivChare,
          rootView1, spaceBottom, spaceTop, starView, tvGameName, tvGameName2);
    }
    // Reached only through a break, so id names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

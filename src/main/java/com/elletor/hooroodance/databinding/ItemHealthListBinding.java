/*
 * Wraps the item_health_list layout, whose root is a MotionLayout, and keeps typed references to
 * its guideline, three images, two spaces and three text views. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id in a fixed order and creates the
 * instance only once every lookup succeeds. The MotionLayout is reachable in two ways: getRoot
 * returns the private root field, and the public rootView field points to the same object, because
 * bind passes the cast root view for both.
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

public final class ItemHealthListBinding implements ViewBinding {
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

  /**
   * Holds the same MotionLayout as root, so this field and getRoot() return one object.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final StrokeTextView tvGameName;

  @NonNull
  public final FzFontTextView tvGameName2;

  @NonNull
  public final FzFontTextView tvMin;

  private ItemHealthListBinding(@NonNull MotionLayout root, @NonNull Guideline idCenterLine,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg1, @NonNull ImageView ivChare,
      @NonNull MotionLayout rootView, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull StrokeTextView tvGameName, @NonNull FzFontTextView tvGameName2,
      @NonNull FzFontTextView tvMin) {
    this.root = root;
    this.idCenterLine = idCenterLine;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivChare = ivChare;
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvGameName = tvGameName;
    this.tvGameName2 = tvGameName2;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always passing false lets the inflater build layout params from the
    // parent without attaching the view. Attaching happens separately below, so bind gets the
    // layout's own root and not the parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.item_health_list, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthListBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested id, so leaving the labeled block early still
    // tells which child was missing.
    int id;
    missingId: {
      id = R.id.idCenterLine;
      // findChildViewById searches the views below rootView, so an id found only on the root
      // itself would not count as found here.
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

      // This cast comes after four lookups, so a root that is not a MotionLayout fails here with
      // ClassCastException, and only if those four children exist.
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

      id = R.id.tvMin;
      FzFontTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // Every local here is known to be non-null, so the @NonNull fields hold.
      return new ItemHealthListBinding((MotionLayout) rootView, idCenterLine, ivBg, ivBg1, ivChare,
          rootView1, spaceBottom, spaceTop, tvGameName, tvGameName2, tvMin);
    }
    // Turns the numeric id into its readable resource name for the message, e.g. a missing tvMin
    // produces a message ending in id/tvMin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

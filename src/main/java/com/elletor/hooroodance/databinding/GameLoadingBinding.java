/*
 * Holds typed references to the views of the game_loading layout, so callers do not need their own
 * findViewById calls. An instance comes from inflate, which inflates the layout and passes the
 * root to bind, or from bind on a view the caller already has. bind looks up the eight child views
 * in a fixed order. It builds the object only when all eight are found; otherwise it throws,
 * naming the first missing id. Every public field is final and set once in the private
 * constructor, so the references never change after bind returns.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.LRCTextView;

public final class GameLoadingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flPro;

  @NonNull
  public final ImageView font;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, not
   * just to itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LRCTextView lrcTextView;

  @NonNull
  public final FzFontTextView tvDesc;

  @NonNull
  public final View vvBg;

  private GameLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flPro, @NonNull ImageView font, @NonNull Group group,
      @NonNull ImageView ivGuide, @NonNull LRCTextView lrcTextView,
      @NonNull FzFontTextView tvDesc, @NonNull View vvBg) {
    this.rootView = rootView;
    this.back = back;
    this.flPro = flPro;
    this.font = font;
    this.group = group;
    this.ivGuide = ivGuide;
    this.lrcTextView = lrcTextView;
    this.tvDesc = tvDesc;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams from a parent, and
    // the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater uses parent only to build LayoutParams.
    // The root is added by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.game_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup fails and breaks out of this
    // block, id still holds the id of the missing view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flPro;
      FrameLayout flPro = ViewBindings.findChildViewById(rootView, id);
      if (flPro == null) {
        break missingId;
      }

      id = R.id.font;
      ImageView font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lrcTextView;
      LRCTextView lrcTextView = ViewBindings.findChildViewById(rootView, id);
      if (lrcTextView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FzFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = ViewBindings.findChildViewById(rootView, id);
      if (vvBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new GameLoadingBinding((ConstraintLayout) rootView, back, flPro, font, group, ivGuide,
          lrcTextView, tvDesc, vvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

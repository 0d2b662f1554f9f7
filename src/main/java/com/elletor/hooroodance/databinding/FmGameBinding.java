/*
 * Binds the fm_game layout, whose root is a MotionLayout, to typed fields for a card view, a drag
 * container, a splash image, a list, a RoundTextView and two text views. Both inflate overloads
 * funnel into bind, which resolves the views by id in declaration order and stops at the first one
 * missing. The motionLayout field is not looked up: it is the root itself, so motionLayout and
 * getRoot() return the same object.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.GamePushFrameLayout;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class FmGameBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Typed as plain View, so callers need their own cast to use any subclass behaviour.
   */
  @NonNull
  public final View cvCard;

  @NonNull
  public final GamePushFrameLayout dragView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * The same object as rootView, the layout's root.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundTextView tvEnterGame;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameName;

  private FmGameBinding(@NonNull MotionLayout rootView, @NonNull View cvCard,
      @NonNull GamePushFrameLayout dragView, @NonNull ImageView ivSplash,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView rvList,
      @NonNull RoundTextView tvEnterGame, @NonNull TextView tvGameDesc,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.dragView = dragView;
    this.ivSplash = ivSplash;
    this.motionLayout = motionLayout;
    this.rvList = rvList;
    this.tvEnterGame = tvEnterGame;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the add, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fm_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvCard;
      View cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.dragView;
      GamePushFrameLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a MotionLayout
      // throws ClassCastException even when later views are missing.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEnterGame;
      RoundTextView tvEnterGame = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterGame == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // rootView and motionLayout are passed as the same reference, giving two names for one view.
      return new FmGameBinding((MotionLayout) rootView, cvCard, dragView, ivSplash, motionLayout,
          rvList, tvEnterGame, tvGameDesc, tvGameName);
    }
    // Only reached by a break; id names the first view in lookup order that was not found, for
    // example R.id.rvList if cvCard, dragView and ivSplash exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

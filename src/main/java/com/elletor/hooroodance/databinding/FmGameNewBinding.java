/*
 * Binds the fm_game_new layout, rooted in a CoordinatorLayout, to ten typed views: a ShadowLayout
 * card, a FrameLayout drag container, three images, a list, two RoundTextViews and two text views.
 * Callers inflate through either overload or hand an existing tree to bind; both paths end in
 * bind's id lookups, which run in declaration order and abort with a NullPointerException naming
 * the first missing id. A returned binding always has every field non-null.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundTextView;

public final class FmGameNewBinding implements ViewBinding {
  /**
   * The top view, a CoordinatorLayout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the library's ShadowLayout, so callers can use its API without casting.
   */
  @NonNull
  public final ShadowLayout cvCard;

  @NonNull
  public final FrameLayout dragView;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ImageView rote;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundTextView tvEnterGame;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final RoundTextView tvScan;

  private FmGameNewBinding(@NonNull CoordinatorLayout rootView, @NonNull ShadowLayout cvCard,
      @NonNull FrameLayout dragView, @NonNull ImageView ivConnectStatus, @NonNull ImageView ivSplash,
      @NonNull ImageView rote, @NonNull RecyclerView rvList, @NonNull RoundTextView tvEnterGame,
      @NonNull TextView tvGameDesc, @NonNull TextView tvGameName, @NonNull RoundTextView tvScan) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.dragView = dragView;
    this.ivConnectStatus = ivConnectStatus;
    this.ivSplash = ivSplash;
    this.rote = rote;
    this.rvList = rvList;
    this.tvEnterGame = tvEnterGame;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params here; addView below adds the root when
    // requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fm_game_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGameNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so a break leaves the id of the view that was not found; for
    // example, if only tvScan is missing, all nine earlier lookups succeed and the error reports
    // R.id.tvScan.
    missingId: {
      id = R.id.cvCard;
      ShadowLayout cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.dragView;
      FrameLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ivConnectStatus;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.rote;
      ImageView rote = ViewBindings.findChildViewById(rootView, id);
      if (rote == null) {
        break missingId;
      }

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

      id = R.id.tvScan;
      RoundTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all ten children are found; another root type
      // throws ClassCastException here.
      return new FmGameNewBinding((CoordinatorLayout) rootView, cvCard, dragView, ivConnectStatus,
          ivSplash, rote, rvList, tvEnterGame, tvGameDesc, tvGameName, tvScan);
    }
    // Resolves the numeric id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

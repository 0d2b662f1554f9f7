/*
 * Binds the ac_game_details layout, rooted at a CoordinatorLayout, to nine typed fields that
 * include a material AppBarLayout and CollapsingToolbarLayout, a Banner, a TitleView and a
 * RoundTextView. bind walks the IDs in field order and builds the object only when every one was
 * found, so callers may use each field without null checks. inflate produces the tree from
 * R.layout.ac_game_details and passes it to bind.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elletor.hooroodance.R;
import com.elletor.watch.base.TitleView;
import com.elletor.watch.base.widgets.roundview.RoundTextView;
import com.youth.banner.Banner;

public final class AcGameDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CoordinatorLayout, so the layout must
   * keep that root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * bind looks this view up by R.id.customTitile, so the ID in the layout must keep that exact
   * spelling.
   */
  @NonNull
  public final TitleView customTitile;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvEnterGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Private so that only bind creates instances, after confirming that all nine views are
   * non-null.
   */
  private AcGameDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TitleView customTitile, @NonNull ImageView ivSubscribe, @NonNull TextView tvDesc,
      @NonNull RoundTextView tvEnterGame, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customTitile = customTitile;
    this.ivSubscribe = ivSubscribe;
    this.tvDesc = tvDesc;
    this.tvEnterGame = tvEnterGame;
    this.tvGameName = tvGameName;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * The root is first inflated with attachToRoot false so that bind receives the layout's root
   * rather than the parent.
   */
  @NonNull
  public static AcGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGameDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view. With appBar, banner and
    // collapsingToolbarLayout found but customTitile missing, the fourth check fails and the
    // remaining five IDs are never checked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customTitile;
      TitleView customTitile = ViewBindings.findChildViewById(rootView, id);
      if (customTitile == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEnterGame;
      RoundTextView tvEnterGame = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterGame == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new AcGameDetailsBinding((CoordinatorLayout) rootView, appBar, banner,
          collapsingToolbarLayout, customTitile, ivSubscribe, tvDesc, tvEnterGame, tvGameName,
          tvGameTitle);
    }
    // Reached only after a break: the stored ID becomes its resource name, so the exception
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

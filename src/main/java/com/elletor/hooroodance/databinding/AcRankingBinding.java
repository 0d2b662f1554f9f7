/*
 * Binds the views of the ac_ranking layout to typed, final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.ac_ranking and hands its
 * root to bind, or a caller passes an existing tree straight to bind. bind resolves eight children
 * by id in a fixed order and wraps the rankLeft child in its own AcRankingLeftBinding along the
 * way. Only then does it call the private constructor, so an instance exists only when every view
 * was found.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class AcRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAcBack;

  @NonNull
  public final ImageView ivRankingBg;

  @NonNull
  public final ImageView ivUserRank;

  /**
   * A nested binding rather than a view: its inner views are reached as rankLeft.ivAvatar1 and so
   * on, and its root is the rankLeft child itself.
   */
  @NonNull
  public final AcRankingLeftBinding rankLeft;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final ImageView topRanking;

  @NonNull
  public final FzFontTextView tvUserRankName;

  @NonNull
  public final FzFontTextView tvUserRankPoint;

  private AcRankingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAcBack,
      @NonNull ImageView ivRankingBg, @NonNull ImageView ivUserRank,
      @NonNull AcRankingLeftBinding rankLeft, @NonNull RecyclerView rvRanking,
      @NonNull ImageView topRanking, @NonNull FzFontTextView tvUserRankName,
      @NonNull FzFontTextView tvUserRankPoint) {
    this.rootView = rootView;
    this.ivAcBack = ivAcBack;
    this.ivRankingBg = ivRankingBg;
    this.ivUserRank = ivUserRank;
    this.rankLeft = rankLeft;
    this.rvRanking = rvRanking;
    this.topRanking = topRanking;
    this.tvUserRankName = tvUserRankName;
    this.tvUserRankPoint = tvUserRankPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, so a given parent only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.ac_ranking, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRankingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivAcBack;
      ImageView ivAcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAcBack == null) {
        break missingId;
      }

      id = R.id.ivRankingBg;
      ImageView ivRankingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingBg == null) {
        break missingId;
      }

      id = R.id.ivUserRank;
      ImageView ivUserRank = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRank == null) {
        break missingId;
      }

      id = R.id.rankLeft;
      View rankLeft = ViewBindings.findChildViewById(rootView, id);
      if (rankLeft == null) {
        break missingId;
      }
      // This nested bind runs before rvRanking and the later ids are checked, so a view missing
      // inside rankLeft surfaces first as that class's exception.
      AcRankingLeftBinding binding_rankLeft = AcRankingLeftBinding.bind(rankLeft);

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.topRanking;
      ImageView topRanking = ViewBindings.findChildViewById(rootView, id);
      if (topRanking == null) {
        break missingId;
      }

      id = R.id.tvUserRankName;
      FzFontTextView tvUserRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRankName == null) {
        break missingId;
      }

      id = R.id.tvUserRankPoint;
      FzFontTextView tvUserRankPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRankPoint == null) {
        break missingId;
      }

      return new AcRankingBinding((ConstraintLayout) rootView, ivAcBack, ivRankingBg, ivUserRank,
          binding_rankLeft, rvRanking, topRanking, tvUserRankName, tvUserRankPoint);
    }
    // For example, with rvRanking absent the block breaks with id equal to R.id.rvRanking,
    // getResourceName returns a name of the form package:id/rvRanking, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

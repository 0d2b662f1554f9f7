/*
 * Binds the fm_health_game_list_new layout, a ConstraintLayout root holding fifteen named
 * children. Among them are the ranking panel clRanking with its RecyclerView and text labels,
 * several ImageViews, a RankLineView, a PathRecyclerView, and an inner ConstraintLayout whose id
 * is rootView. The two inflate overloads produce the view tree and hand it to bind, which fetches
 * every child in field order and constructs the binding only when all fifteen are present. Because
 * the layout uses the id rootView for a child, the layout root is kept in a separately named field
 * so the two stay apart.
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
import com.elletor.hooroodance.widgets.PathRecyclerView;
import com.elletor.hooroodance.widgets.RankLineView;

public final class FmHealthGameListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final ImageView ivFg;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivMatchPlay;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSoloPlay;

  @NonNull
  public final RankLineView lineView;

  @NonNull
  public final PathRecyclerView pathRecyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final FzFontTextView tvName;

  @NonNull
  public final FzFontTextView tvPhone;

  @NonNull
  public final FzFontTextView tvRank;

  @NonNull
  public final FzFontTextView tvRanking;

  @NonNull
  public final FzFontTextView tvRankingMore;

  private FmHealthGameListNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clRanking, @NonNull ImageView ivFg, @NonNull ImageView ivHeard,
      @NonNull ImageView ivMatchPlay, @NonNull ImageView ivRank, @NonNull ImageView ivSoloPlay,
      @NonNull RankLineView lineView, @NonNull PathRecyclerView pathRecyclerView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRanking,
      @NonNull FzFontTextView tvName, @NonNull FzFontTextView tvPhone,
      @NonNull FzFontTextView tvRank, @NonNull FzFontTextView tvRanking,
      @NonNull FzFontTextView tvRankingMore) {
    this.rootLayout = rootLayout;
    this.clRanking = clRanking;
    this.ivFg = ivFg;
    this.ivHeard = ivHeard;
    this.ivMatchPlay = ivMatchPlay;
    this.ivRank = ivRank;
    this.ivSoloPlay = ivSoloPlay;
    this.lineView = lineView;
    this.pathRecyclerView = pathRecyclerView;
    this.rootView = rootView;
    this.rvRanking = rvRanking;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRank = tvRank;
    this.tvRanking = tvRanking;
    this.tvRankingMore = tvRankingMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout rather than the public rootView field, so adding getRoot to a container
    // adds the whole layout and not just the inner child.
    return rootLayout;
  }

  @NonNull
  public static FmHealthGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the root's layout_
    // attributes are not turned into layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHealthGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout parameters;
    // the addView below attaches when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.fm_health_game_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHealthGameListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups run in the order of the fields. The first null jumps past the constructor
    // with id still set to that child's resource id, and later ids are never checked.
    missingId: {
      id = R.id.clRanking;
      ConstraintLayout clRanking = ViewBindings.findChildViewById(rootView, id);
      if (clRanking == null) {
        break missingId;
      }

      id = R.id.ivFg;
      ImageView ivFg = ViewBindings.findChildViewById(rootView, id);
      if (ivFg == null) {
        break missingId;
      }

      id = R.id.ivHeard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.ivMatchPlay;
      ImageView ivMatchPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPlay == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivSoloPlay;
      ImageView ivSoloPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSoloPlay == null) {
        break missingId;
      }

      id = R.id.lineView;
      RankLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pathRecyclerView;
      PathRecyclerView pathRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pathRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this child apart from the rootView parameter, which is still
      // needed for the remaining lookups and for the cast in the constructor call.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tvName;
      FzFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      FzFontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRank;
      FzFontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      FzFontTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingMore;
      FzFontTextView tvRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMore == null) {
        break missingId;
      }

      // Only the parameter rootView is cast and stored as rootLayout; rootView_ goes into the
      // public rootView field, so the two ConstraintLayouts keep distinct roles.
      return new FmHealthGameListNewBinding((ConstraintLayout) rootView, clRanking, ivFg, ivHeard,
          ivMatchPlay, ivRank, ivSoloPlay, lineView, pathRecyclerView, rootView_, rvRanking, tvName,
          tvPhone, tvRank, tvRanking, tvRankingMore);
    }
    // getResourceName turns the failing id into its full package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

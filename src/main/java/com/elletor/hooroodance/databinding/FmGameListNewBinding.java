/*
 * Binds the fm_game_list_new layout to fifteen typed view fields plus its root: a ranking
 * container and list, five images, a RankLineView, a PathRecyclerView and five text views. The
 * inflate overloads create the view tree and hand it to bind, which finds each child by id in
 * declaration order and throws on the first absent one. The root is held in the private field
 * root, while the public field rootView is a separate child view whose id is rootView, and the two
 * must not be confused.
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

public final class FmGameListNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; not the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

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

  /**
   * A ConstraintLayout found by R.id.rootView among the root's descendants, distinct from the
   * object getRoot returns.
   */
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

  /**
   * Parameter root is the top view and parameter rootView the child; swapping them in a call would
   * expose the child through getRoot.
   */
  private FmGameListNewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clRanking,
      @NonNull ImageView ivFg, @NonNull ImageView ivHeard, @NonNull ImageView ivMatchPlay,
      @NonNull ImageView ivRank, @NonNull ImageView ivSoloPlay, @NonNull RankLineView lineView,
      @NonNull PathRecyclerView pathRecyclerView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRanking, @NonNull FzFontTextView tvName,
      @NonNull FzFontTextView tvPhone, @NonNull FzFontTextView tvRank,
      @NonNull FzFontTextView tvRanking, @NonNull FzFontTextView tvRankingMore) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static FmGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fm_game_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGameListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent the error
    // names the earliest, for example clRanking before tvRankingMore.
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

      // This finds the child whose id is rootView; the method parameter of the same name is still
      // the top view being searched.
      id = R.id.rootView;
      // A local named rootView would clash with the parameter, which is still needed for the later
      // lookups, the cast and the error path.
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

      // The cast argument becomes the private root, and rootView_ becomes the public rootView
      // field.
      return new FmGameListNewBinding((ConstraintLayout) rootView, clRanking, ivFg, ivHeard,
          ivMatchPlay, ivRank, ivSoloPlay, lineView, pathRecyclerView, rootView_, rvRanking, tvName,
          tvPhone, tvRank, tvRanking, tvRankingMore);
    }
    // id holds the failed lookup, turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

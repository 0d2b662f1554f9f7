/*
 * Wraps the item_ranking_details layout: a ConstraintLayout with an avatar image and three
 * FzFontTextView labels for id, name and ranking. inflate builds the view and passes it to bind,
 * which finds ivAvatar, tvId, tvName and tvRanking in that order. If any one is missing, bind
 * throws with that id's name; otherwise it returns a binding over the root.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class ItemRankingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FzFontTextView tvId;

  @NonNull
  public final FzFontTextView tvName;

  @NonNull
  public final FzFontTextView tvRanking;

  private ItemRankingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull FzFontTextView tvId, @NonNull FzFontTextView tvName,
      @NonNull FzFontTextView tvRanking) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds the root to a container later if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is this layout's root even when parent is
    // non-null.
    View root = inflater.inflate(R.layout.item_ranking_details, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips construction and goes to the exception, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvId;
      // Lookups continue in order, so if both tvId and tvName are missing, only tvId is reported.
      FzFontTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      FzFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      FzFontTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; the root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new ItemRankingDetailsBinding((ConstraintLayout) rootView, ivAvatar, tvId, tvName,
          tvRanking);
    }
    // Produces a readable resource name for the message, e.g. one ending in id/tvRanking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

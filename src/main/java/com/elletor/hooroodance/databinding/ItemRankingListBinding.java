/*
 * Wraps the item_ranking_list layout, a ConstraintLayout holding two images and three
 * FzFontTextView labels. inflate builds the tree and passes it to bind. bind looks up ivHeard and
 * ivRank, casts the root, then looks up tvName, tvPhone and tvRank. The root is stored twice: the
 * private root field used by getRoot and the public rootView field hold the same ConstraintLayout.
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

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivRank;

  /**
   * Same object as root, so code may use either this field or getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FzFontTextView tvName;

  @NonNull
  public final FzFontTextView tvPhone;

  @NonNull
  public final FzFontTextView tvRank;

  private ItemRankingListBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivHeard,
      @NonNull ImageView ivRank, @NonNull ConstraintLayout rootView, @NonNull FzFontTextView tvName,
      @NonNull FzFontTextView tvPhone, @NonNull FzFontTextView tvRank) {
    this.root = root;
    this.ivHeard = ivHeard;
    this.ivRank = ivRank;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the item's root, and attaching stays under the
    // flag check.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the exception names the child whose lookup returned null.
    int id;
    missingId: {
      id = R.id.ivHeard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Comes after the two image lookups, so a missing ivHeard or ivRank is reported before a
      // wrong root type could cause a ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      // Passes the same root twice, once as root and once as rootView1, so both fields refer to
      // one view.
      return new ItemRankingListBinding((ConstraintLayout) rootView, ivHeard, ivRank, rootView1,
          tvName, tvPhone, tvRank);
    }
    // Turns the failing id into its resource name, such as one ending in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

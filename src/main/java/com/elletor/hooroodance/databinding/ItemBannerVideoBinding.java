/*
 * Binds the item_banner_video layout, a ConstraintLayout root wrapping one VideoView from the
 * xyz.doikki.videoplayer package as dkPlay. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id if dkPlay is not found under the root.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemBannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView dkPlay;

  private ItemBannerVideoBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView dkPlay) {
    this.rootView = rootView;
    this.dkPlay = dkPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dkPlay;
      VideoView dkPlay = ViewBindings.findChildViewById(rootView, id);
      if (dkPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout.
      return new ItemBannerVideoBinding((ConstraintLayout) rootView, dkPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

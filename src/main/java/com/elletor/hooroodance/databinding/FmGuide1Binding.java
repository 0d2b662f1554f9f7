/*
 * Binds the fm_guide_1 layout, a ConstraintLayout with an image and a text view, to typed fields.
 * The inflate overloads build the tree and call bind, which looks up ivWatch and then tvClickHere
 * and throws naming the first one that is absent.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class FmGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final TextView tvClickHere;

  /**
   * Private; instances come only from bind, which checks both views first.
   */
  private FmGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWatch,
      @NonNull TextView tvClickHere) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.tvClickHere = tvClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; the root is added to parent below only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fm_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGuide1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivWatch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new FmGuide1Binding((ConstraintLayout) rootView, ivWatch, tvClickHere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dia_unlock_avatar layout: a ConstraintLayout root
 * with four ImageViews, two StrokeTextViews and one FzFontTextView. An instance comes either from
 * inflate, which builds the layout and passes its root to bind, or from bind called directly on an
 * existing view. bind looks up each child by id in a fixed order. It either returns a binding with
 * every field set or throws, naming the first id it could not find.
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
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaUnlockAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final StrokeTextView tvChange;

  @NonNull
  public final FzFontTextView tvDesc;

  @NonNull
  public final StrokeTextView tvSkip;

  @NonNull
  public final ImageView userAvatar;

  private DiaUnlockAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivDesc, @NonNull StrokeTextView tvChange,
      @NonNull FzFontTextView tvDesc, @NonNull StrokeTextView tvSkip,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivDesc = ivDesc;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment is always passed as
    // false here and done by hand below, so bind receives the inflated root itself and not the
    // parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.dia_unlock_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaUnlockAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so after a break id still holds the first
    // missing view. For example, if ivBg1 and ivBg2 are found but ivDesc is not, the exception
    // message ends with the resource name of R.id.ivDesc.
    missingId: {
      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tvChange;
      StrokeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FzFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      StrokeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new DiaUnlockAvatarBinding((ConstraintLayout) rootView, ivBg1, ivBg2, ivDesc, tvChange,
          tvDesc, tvSkip, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

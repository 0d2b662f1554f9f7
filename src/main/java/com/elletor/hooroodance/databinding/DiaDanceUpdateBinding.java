/*
 * Gives typed access to the dia_dance_update layout. inflate builds the tree, and bind finds ivBg,
 * iv_confirm, rll_bg and tv_content by id, throwing with the first missing id's resource name.
 * rllBg is a separate ConstraintLayout found inside the root, not the root itself.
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

public final class DiaDanceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StrokeTextView ivConfirm;

  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final FzFontTextView tvContent;

  /**
   * Takes the root and four found children in bind's order. Only bind calls it, after every lookup
   * succeeded.
   */
  private DiaDanceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull StrokeTextView ivConfirm, @NonNull ConstraintLayout rllBg,
      @NonNull FzFontTextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.rllBg = rllBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDanceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDanceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, and addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dia_dance_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDanceUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id to report.
    int id;
    // The message reports layout ids, not field names. A missing confirm view is reported as
    // iv_confirm, since id holds R.id.iv_confirm when the break happens.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      StrokeTextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FzFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new DiaDanceUpdateBinding((ConstraintLayout) rootView, ivBg, ivConfirm, rllBg,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the ac_guide layout and exposes its ConstraintLayout root plus four TextViews as final
 * fields. Both inflate overloads end in bind, which resolves every child by id before the private
 * constructor runs. A binding therefore either holds all four views or is never built.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class AcGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHey;

  @NonNull
  public final TextView tvSkip;

  private AcGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvDownload, @NonNull TextView tvHey, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
    this.tvHey = tvHey;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed with attach false, so the inflated root gets the parent's layout params
    // without being added twice. Attaching happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view in the order tvDesc, tvDownload, tvHey, tvSkip.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvHey;
      TextView tvHey = ViewBindings.findChildViewById(rootView, id);
      if (tvHey == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new AcGuideBinding((ConstraintLayout) rootView, tvDesc, tvDownload, tvHey, tvSkip);
    }
    // Example: if tvDesc and tvDownload resolve but tvHey does not, id is R.id.tvHey and the
    // message ends with its resource name, in the form package:id/tvHey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

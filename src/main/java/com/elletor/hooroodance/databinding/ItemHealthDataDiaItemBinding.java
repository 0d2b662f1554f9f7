/*
 * Exposes the three FzFontTextView children of the item_health_data_dia_item layout, tvDate,
 * tvDuration and tvTitle, under a LinearLayout root. inflate creates the view tree, adds it to the
 * parent only when asked, and passes it to bind. bind looks up each text view by id in that order
 * and stops at the first absent one, throwing with its resource name.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class ItemHealthDataDiaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FzFontTextView tvDate;

  @NonNull
  public final FzFontTextView tvDuration;

  @NonNull
  public final FzFontTextView tvTitle;

  private ItemHealthDataDiaItemBinding(@NonNull LinearLayout rootView,
      @NonNull FzFontTextView tvDate, @NonNull FzFontTextView tvDuration,
      @NonNull FzFontTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDataDiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthDataDiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_data_dia_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthDataDiaItemBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // With tvDate present but tvDuration missing, id stays at R.id.tvDuration, tvTitle is never
    // searched, and the exception names tvDuration.
    missingId: {
      id = R.id.tvDate;
      FzFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      FzFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FzFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemHealthDataDiaItemBinding((LinearLayout) rootView, tvDate, tvDuration,
          tvTitle);
    }
    // Runs only after a break, so id is the last lookup attempted, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

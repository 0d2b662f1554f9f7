/*
 * Binds the views of a layout whose root is a RoundLinearLayout: a close image, a title text, a
 * background view, and an included block wrapped in its own AcSportRecordDetailsBinding. bind
 * resolves the include first and delegates to AcSportRecordDetailsBinding.bind, then looks up the
 * remaining three views. A failure in either layout therefore surfaces as the same kind of
 * NullPointerException.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.watch.base.widgets.roundview.RoundLinearLayout;

public final class AcSportRecordDetailsBleBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through this field rather than
   * directly on this class.
   */
  @NonNull
  public final AcSportRecordDetailsBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private AcSportRecordDetailsBleBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AcSportRecordDetailsBinding include, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSportRecordDetailsBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSportRecordDetailsBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_sport_record_details_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSportRecordDetailsBleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before ivClose is checked, so a view missing inside the included layout throws from
      // the nested bind with that layout's id, even if views of this layout are also missing.
      AcSportRecordDetailsBinding binding_include = AcSportRecordDetailsBinding.bind(include);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new AcSportRecordDetailsBleBinding((RoundLinearLayout) rootView, binding_include,
          ivClose, tvTitle, viewBg);
    }
    // Names the first missing view among include, ivClose, tvTitle and viewBg, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

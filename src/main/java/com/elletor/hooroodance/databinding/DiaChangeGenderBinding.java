package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;
import com.elletor.hooroodance.widgets.GenderSelectView2;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaChangeGenderBinding implements ViewBinding {
  /**
   * Outer root of the layout; kept separate from clipRootView, which is a ConstraintLayout nested
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner ConstraintLayout found by the id clipRootView; as a child lookup it must sit below the
   * root, not be the root itself.
   */
  @NonNull
  public final ConstraintLayout clipRootView;

  @NonNull
  public final GenderSelectView2 genderSelectView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final FzFontTextView tvDesc;

  @NonNull
  public final StrokeTextView tvSave;

  private DiaChangeGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clipRootView, @NonNull GenderSelectView2 genderSelectView,
      @NonNull ImageView ivBg, @NonNull ImageFilterView ivClose, @NonNull FzFontTextView tvDesc,
      @NonNull StrokeTextView tvSave) {
    this.rootView = rootView;
    this.clipRootView = clipRootView;
    this.genderSelectView = genderSelectView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; any attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.dia_change_gender, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaChangeGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order here only decides which id is reported: if genderSelectView and tvSave are both
    // absent, the message names genderSelectView.
    missingId: {
      id = R.id.clipRootView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, so an
      // id set on the root view itself would not match.
      ConstraintLayout clipRootView = ViewBindings.findChildViewById(rootView, id);
      if (clipRootView == null) {
        break missingId;
      }

      id = R.id.genderSelectView;
      GenderSelectView2 genderSelectView = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FzFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSave;
      StrokeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view; the cast fails if the root is not a
      // ConstraintLayout.
      return new DiaChangeGenderBinding((ConstraintLayout) rootView, clipRootView, genderSelectView,
          ivBg, ivClose, tvDesc, tvSave);
    }
    // Converts the id to its resource name, for example package:id/tvSave, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.elletor.hooroodance.widgets.FzFontEditTextView;
import com.elletor.hooroodance.widgets.StrokeTextView;

public final class DiaChangeNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clipRootView;

  /**
   * The editable nickname field; its type comes from the project's widgets package and is not a
   * plain EditText reference.
   */
  @NonNull
  public final FzFontEditTextView edNickName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final StrokeTextView tvSave;

  private DiaChangeNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clipRootView, @NonNull FzFontEditTextView edNickName,
      @NonNull ImageView ivBg, @NonNull ImageFilterView ivClose, @NonNull StrokeTextView tvSave) {
    this.rootView = rootView;
    this.clipRootView = clipRootView;
    this.edNickName = edNickName;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root that bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dia_change_nickname, parent, false);
    // The parent must be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaChangeNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If edNickName is missing, the break leaves id set to R.id.edNickName and ivBg, ivClose and
    // tvSave are never searched.
    missingId: {
      id = R.id.clipRootView;
      ConstraintLayout clipRootView = ViewBindings.findChildViewById(rootView, id);
      if (clipRootView == null) {
        break missingId;
      }

      id = R.id.edNickName;
      FzFontEditTextView edNickName = ViewBindings.findChildViewById(rootView, id);
      if (edNickName == null) {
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

      id = R.id.tvSave;
      StrokeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached with all five children found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new DiaChangeNicknameBinding((ConstraintLayout) rootView, clipRootView, edNickName,
          ivBg, ivClose, tvSave);
    }
    // Resolves the id to a readable name such as package:id/edNickName so the exception points at
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dia_setting layout: a ConstraintLayout root, seven ImageViews, a
 * nested ConstraintLayout rllBg, a SeekBar and two TextViews. The inflate overloads inflate the
 * layout and hand the tree to bind, which looks up all eleven children in a fixed order and throws
 * on the first absent one. As a result, a returned instance always has every field set. Most
 * layout ids use underscores (iv_add) while the fields use camel case (ivAdd). bind holds that
 * mapping, so renaming an id in the layout means changing the matching R.id reference here.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class DiaSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancelAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivSoundMenu;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Unlike rootView, this ConstraintLayout is a separate child found by the rll_bg id, so the two
   * fields hold different views.
   */
  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVersion;

  private DiaSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCancelAccount, @NonNull ImageView ivClose, @NonNull ImageView ivLogout,
      @NonNull ImageView ivMinus, @NonNull ImageView ivSoundMenu, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout rllBg, @NonNull SeekBar seekBar, @NonNull TextView tvProgress,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCancelAccount = ivCancelAccount;
    this.ivClose = ivClose;
    this.ivLogout = ivLogout;
    this.ivMinus = ivMinus;
    this.ivSoundMenu = ivSoundMenu;
    this.ivTitle = ivTitle;
    this.rllBg = rllBg;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; the flag below attaches once and needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.dia_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // The eleven lookups follow field order, so when several ids are missing only the earliest is
    // named; iv_add, for example, would be reported before tv_version.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cancel_account;
      ImageView ivCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAccount == null) {
        break missingId;
      }

      // This id and ivTitle are camel case while the others use underscores, so the R.id names
      // follow no single pattern and each must match the layout exactly.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_sound_menu;
      ImageView ivSoundMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundMenu == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // As with every lookup here, the result is cast to the declared type at assignment. A view
      // with the seek_bar id but another class throws ClassCastException rather than the
      // missing-view exception.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DiaSettingBinding((ConstraintLayout) rootView, ivAdd, ivCancelAccount, ivClose,
          ivLogout, ivMinus, ivSoundMenu, ivTitle, rllBg, seekBar, tvProgress, tvVersion);
    }
    // The message carries the resource name of the id that failed; if only the version text view
    // is absent, that is the full name of tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

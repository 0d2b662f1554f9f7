/*
 * Holds the progressBar, rll_bg container and tv_progress text of the dia_download_music layout.
 * Either inflate overload builds the tree and passes its root to bind, which finds the three
 * children by id and throws with the resource name of the first one absent.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class DiaDownloadMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rllBg;

  @NonNull
  public final TextView tvProgress;

  private DiaDownloadMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rllBg,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rllBg = rllBg;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDownloadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDownloadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the return value is the layout root, which bind needs. parent, if given,
    // only supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.dia_download_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDownloadMusicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id to report.
    int id;
    // Lookups go progressBar, rll_bg, tv_progress. If progressBar is missing, the throw names it
    // even when the other two are missing as well.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      ConstraintLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast here throws ClassCastException otherwise,
      // but only after all three children were found.
      return new DiaDownloadMusicBinding((ConstraintLayout) rootView, progressBar, rllBg,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the eight child views of the dia_edit_nickname layout, including edNickName,
 * genderSelectView, rvPage and pageIndicatorView, in final typed fields. Both inflate overloads
 * build the tree and pass its root to bind, which resolves the children by id in a fixed order and
 * throws with the resource name of the first one absent. Unlike DiaDanceConnectBinding,
 * clipRootView here is a child found by id, so it is a different view from getRoot().
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontEditTextView;
import com.elletor.hooroodance.widgets.GenderSelectView;
import com.elletor.hooroodance.widgets.StrokeTextView;
import com.elletor.hooroodance.widgets.pagerecyclerview.PageIndicatorView;

public final class DiaEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clipRootView;

  @NonNull
  public final FzFontEditTextView edNickName;

  @NonNull
  public final GenderSelectView genderSelectView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final StrokeTextView tvReady;

  /**
   * Called only from bind with nine non-null views. rootView and clipRootView share a type, so
   * swapping those two arguments would still compile.
   */
  private DiaEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clipRootView, @NonNull FzFontEditTextView edNickName,
      @NonNull GenderSelectView genderSelectView, @NonNull ImageView ivBg,
      @NonNull ImageFilterView ivClose, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RecyclerView rvPage, @NonNull StrokeTextView tvReady) {
    this.rootView = rootView;
    this.clipRootView = clipRootView;
    this.edNickName = edNickName;
    this.genderSelectView = genderSelectView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.pageIndicatorView = pageIndicatorView;
    this.rvPage = rvPage;
    this.tvReady = tvReady;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built for the root, so its layout_ attributes are
    // dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. addView does
    // the attaching when requested, and bind receives the root in both cases.
    View root = inflater.inflate(R.layout.dia_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaEditNicknameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id to report.
    int id;
    // There are eight lookups in a fixed order, each storing its id before searching, and the
    // first null breaks out with that id. For example, a missing rvPage leaves id as R.id.rvPage
    // and tvReady unchecked.
    missingId: {
      id = R.id.clipRootView;
      // The search covers the root's children, so the root itself does not count as clipRootView
      // even if it carries this id.
      ConstraintLayout clipRootView = ViewBindings.findChildViewById(rootView, id);
      if (clipRootView == null) {
        break missingId;
      }

      id = R.id.edNickName;
      FzFontEditTextView edNickName = ViewBindings.findChildViewById(rootView, id);
      if (edNickName == null) {
        break missingId;
      }

      id = R.id.genderSelectView;
      GenderSelectView genderSelectView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rvPage;
      RecyclerView rvPage = ViewBindings.findChildViewById(rootView, id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.tvReady;
      StrokeTextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child is present.
      return new DiaEditNicknameBinding((ConstraintLayout) rootView, clipRootView, edNickName,
          genderSelectView, ivBg, ivClose, pageIndicatorView, rvPage, tvReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ac_feed_back_his layout to five typed fields under a LinearLayout root, among them a
 * SmartRefreshLayout, a RecyclerView and a StatusBarView. bind resolves them one by one and either
 * returns a binding with all five non-null or throws for the first ID that is absent. inflate
 * builds the layout and then defers to bind.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elletor.hooroodance.R;
import com.elletor.watch.widgets.StatusBarView;

public final class AcFeedBackHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Typed as SmartRefreshLayout, so the view with ID refreshLayout must be that class or a
   * subclass, or bind fails on the assignment with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusBarView status;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private AcFeedBackHisBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull StatusBarView status, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.status = status;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFeedBackHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedBackHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the inflated root. Attaching, when requested,
    // is done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_feed_back_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedBackHisBinding bind(@NonNull View rootView) {
    int id;
    // If flBack and refreshLayout are found but rvList is not, the block exits at the third check
    // and the exception names rvList's resource; status and tvTitle are then never looked up.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AcFeedBackHisBinding((LinearLayout) rootView, flBack, refreshLayout, rvList, status,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

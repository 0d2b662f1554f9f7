/*
 * Holds typed references to the views of the fm_buy_histrory layout: a FrameLayout root containing
 * two Buttons and a RecyclerView. inflate creates the layout and hands it to bind. bind returns a
 * binding only when all three children are found, and otherwise throws naming the missing one.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class FmBuyHistroryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btHost;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final RecyclerView rvList;

  private FmBuyHistroryBinding(@NonNull FrameLayout rootView, @NonNull Button btHost,
      @NonNull Button btLogout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btHost = btHost;
    this.btLogout = btLogout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmBuyHistroryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmBuyHistroryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own FrameLayout, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fm_buy_histrory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmBuyHistroryBinding bind(@NonNull View rootView) {
    int id;
    // btHost, btLogout and rvList are looked up in that order. A break leaves id at whichever
    // lookup returned null first, and the message below uses that id.
    missingId: {
      id = R.id.btHost;
      Button btHost = ViewBindings.findChildViewById(rootView, id);
      if (btHost == null) {
        break missingId;
      }

      id = R.id.btLogout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is a view other than a FrameLayout.
      return new FmBuyHistroryBinding((FrameLayout) rootView, btHost, btLogout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

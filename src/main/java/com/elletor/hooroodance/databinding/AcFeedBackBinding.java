/*
 * Binds the ac_feed_back layout, whose root is a LinearLayout, to nine typed fields: two
 * EditTexts, a RecyclerView, image and text views and a FrameLayout. inflate creates the view tree
 * and forwards it to bind, which checks each ID in turn and constructs the binding only when all
 * nine were found. Otherwise it throws a NullPointerException that names the missing ID.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;

public final class AcFeedBackBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots in the neighbouring bindings, this root is a LinearLayout,
   * and the cast in bind requires the layout to keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEtFeedBackDesc;

  @NonNull
  public final TextView tvEtPhoneDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only and modifies no view, so the caller configures the fields after bind
   * returns.
   */
  private AcFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedBack,
      @NonNull EditText etPhone, @NonNull FrameLayout flBack, @NonNull ImageView ivHistory,
      @NonNull ImageView ivSub, @NonNull RecyclerView rvList, @NonNull TextView tvEtFeedBackDesc,
      @NonNull TextView tvEtPhoneDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFeedBack = etFeedBack;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.ivHistory = ivHistory;
    this.ivSub = ivSub;
    this.rvList = rvList;
    this.tvEtFeedBackDesc = tvEtFeedBackDesc;
    this.tvEtPhoneDesc = tvEtPhoneDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * turned into layout params, and the root is left unattached.
   */
  @NonNull
  public static AcFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_feed_back, parent, false);
    // When true, parent must be non-null. The view is added after inflation so the method still
    // returns the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order. With etFeedBack and etPhone present but flBack
    // absent, the third check breaks out with id equal to R.id.flBack.
    missingId: {
      id = R.id.etFeedBack;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEtFeedBackDesc;
      TextView tvEtFeedBackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtFeedBackDesc == null) {
        break missingId;
      }

      id = R.id.tvEtPhoneDesc;
      TextView tvEtPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AcFeedBackBinding((LinearLayout) rootView, etFeedBack, etPhone, flBack, ivHistory,
          ivSub, rvList, tvEtFeedBackDesc, tvEtPhoneDesc, tvTitle);
    }
    // Reached only on a break; getResourceName turns the stored ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

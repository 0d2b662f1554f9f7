/*
 * Connects the fm_sport layout to typed fields. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks up sixteen child views by id in a fixed order and, only if
 * every one is found, hands them and the root to the private constructor. The fields hold the same
 * view objects that sit in the tree, so changes made through them appear on screen. A layout that
 * lacks any of the ids makes bind throw rather than return a partly filled binding.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.ViewActivityTarget;
import com.elletor.watch.base.TitleView;
import com.elletor.watch.widgets.ColorfulProgressCircle;

public final class FmSportBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set exactly once. Its value is never null, because bind throws
   * before construction if any lookup comes back null.
   */
  @NonNull
  public final ConstraintLayout clCaGameRecord;

  @NonNull
  public final ConstraintLayout clGameRecord;

  @NonNull
  public final TitleView customTitile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCaList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewActivityTarget targetAc;

  @NonNull
  public final ViewActivityTarget targetEx;

  @NonNull
  public final ColorfulProgressCircle targetPro;

  @NonNull
  public final ViewActivityTarget targetStand;

  @NonNull
  public final TextView tvCaGameRecord;

  @NonNull
  public final TextView tvCaMore;

  @NonNull
  public final TextView tvGameRecord;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind can create an instance, and only after it has found all sixteen views;
   * the constructor just stores the references.
   */
  private FmSportBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCaGameRecord, @NonNull ConstraintLayout clGameRecord,
      @NonNull TitleView customTitile, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCaList, @NonNull RecyclerView rvList,
      @NonNull ViewActivityTarget targetAc, @NonNull ViewActivityTarget targetEx,
      @NonNull ColorfulProgressCircle targetPro, @NonNull ViewActivityTarget targetStand,
      @NonNull TextView tvCaGameRecord, @NonNull TextView tvCaMore,
      @NonNull TextView tvGameRecord, @NonNull TextView tvMore, @NonNull TextView tvRecord,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clCaGameRecord = clCaGameRecord;
    this.clGameRecord = clGameRecord;
    this.customTitile = customTitile;
    this.nestedScrollView = nestedScrollView;
    this.rvCaList = rvCaList;
    this.rvList = rvList;
    this.targetAc = targetAc;
    this.targetEx = targetEx;
    this.targetPro = targetPro;
    this.targetStand = targetStand;
    this.tvCaGameRecord = tvCaGameRecord;
    this.tvCaMore = tvCaMore;
    this.tvGameRecord = tvGameRecord;
    this.tvMore = tvMore;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout parameters for the root against,
   * so layout_ attributes on the root element do not take effect here.
   */
  @NonNull
  public static FmSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, because true would make inflate return parent instead of the
    // layout root that bind needs. parent is still passed so the root gets layout parameters of
    // the parent's kind.
    View root = inflater.inflate(R.layout.fm_sport, parent, false);
    // Attaching is done by hand afterwards, so the value handed to bind stays the layout's own
    // root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds every required id and its root is
   * a RelativeLayout.
   */
  @NonNull
  public static FmSportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw below with id still holding the id that was not found. Lookups after the failing
    // one are never tried, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.clCaGameRecord;
      // The generic lookup casts to the variable's declared type. A view that has this id but a
      // different class therefore fails here with ClassCastException rather than returning null.
      ConstraintLayout clCaGameRecord = ViewBindings.findChildViewById(rootView, id);
      if (clCaGameRecord == null) {
        break missingId;
      }

      id = R.id.clGameRecord;
      ConstraintLayout clGameRecord = ViewBindings.findChildViewById(rootView, id);
      if (clGameRecord == null) {
        break missingId;
      }

      id = R.id.customTitile;
      TitleView customTitile = ViewBindings.findChildViewById(rootView, id);
      if (customTitile == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCaList;
      RecyclerView rvCaList = ViewBindings.findChildViewById(rootView, id);
      if (rvCaList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.targetAc;
      ViewActivityTarget targetAc = ViewBindings.findChildViewById(rootView, id);
      if (targetAc == null) {
        break missingId;
      }

      id = R.id.targetEx;
      ViewActivityTarget targetEx = ViewBindings.findChildViewById(rootView, id);
      if (targetEx == null) {
        break missingId;
      }

      id = R.id.targetPro;
      ColorfulProgressCircle targetPro = ViewBindings.findChildViewById(rootView, id);
      if (targetPro == null) {
        break missingId;
      }

      id = R.id.targetStand;
      ViewActivityTarget targetStand = ViewBindings.findChildViewById(rootView, id);
      if (targetStand == null) {
        break missingId;
      }

      id = R.id.tvCaGameRecord;
      TextView tvCaGameRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCaGameRecord == null) {
        break missingId;
      }

      id = R.id.tvCaMore;
      TextView tvCaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCaMore == null) {
        break missingId;
      }

      id = R.id.tvGameRecord;
      TextView tvGameRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRecord == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new FmSportBinding((RelativeLayout) rootView, clCaGameRecord, clGameRecord,
          customTitile, nestedScrollView, rvCaList, rvList, targetAc, targetEx, targetPro,
          targetStand, tvCaGameRecord, tvCaMore, tvGameRecord, tvMore, tvRecord, tvTime);
    }
    // getResourceName returns the name in package:type/entry form. If clGameRecord were missing,
    // for example, the message would end in id/clGameRecord, which names the layout id rather than
    // a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

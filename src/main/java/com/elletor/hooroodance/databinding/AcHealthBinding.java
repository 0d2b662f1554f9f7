/*
 * Inflates the ac_health layout and binds 21 named child views of its ConstraintLayout root: two
 * Groups, several ImageViews, two LinearLayouts, a nested ConstraintLayout, a RecyclerView and a
 * set of FzFontTextView labels. Either inflate overload passes the root to bind, which looks each
 * child up by id in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. Only when every lookup succeeds does bind call the private constructor, so every
 * public field of a built binding is non-null and final for the binding's lifetime.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class AcHealthBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is a different view from rootCl, which
   * bind finds as a descendant.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBack;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout.
   */
  @NonNull
  public final Group challengGroup;

  @NonNull
  public final Group freeGroup;

  @NonNull
  public final ImageView ivAcBack;

  @NonNull
  public final ImageView ivChallengeSelect;

  @NonNull
  public final ImageView ivChallengeUnSelect;

  @NonNull
  public final ImageView ivFreeUnselect;

  @NonNull
  public final ImageView ivFreeselect;

  @NonNull
  public final LinearLayout llAllStatic;

  @NonNull
  public final LinearLayout llHis;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final FzFontTextView tvAllCal;

  @NonNull
  public final FzFontTextView tvAllStatic;

  @NonNull
  public final FzFontTextView tvAllTime;

  @NonNull
  public final FzFontTextView tvChallenge;

  @NonNull
  public final FzFontTextView tvDanceStatic;

  @NonNull
  public final FzFontTextView tvFitnessStatic;

  @NonNull
  public final FzFontTextView tvFree;

  @NonNull
  public final FzFontTextView tvHisAllCal;

  @NonNull
  public final FzFontTextView tvHisAllTime;

  /**
   * Private: bind is the only caller, and it passes views already checked non-null, in the same
   * order as the parameters.
   */
  private AcHealthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBack,
      @NonNull Group challengGroup, @NonNull Group freeGroup, @NonNull ImageView ivAcBack,
      @NonNull ImageView ivChallengeSelect, @NonNull ImageView ivChallengeUnSelect,
      @NonNull ImageView ivFreeUnselect, @NonNull ImageView ivFreeselect,
      @NonNull LinearLayout llAllStatic, @NonNull LinearLayout llHis,
      @NonNull ConstraintLayout rootCl, @NonNull RecyclerView rvHis, @NonNull FzFontTextView tvAllCal,
      @NonNull FzFontTextView tvAllStatic, @NonNull FzFontTextView tvAllTime,
      @NonNull FzFontTextView tvChallenge, @NonNull FzFontTextView tvDanceStatic,
      @NonNull FzFontTextView tvFitnessStatic, @NonNull FzFontTextView tvFree,
      @NonNull FzFontTextView tvHisAllCal, @NonNull FzFontTextView tvHisAllTime) {
    this.rootView = rootView;
    this.bgBack = bgBack;
    this.challengGroup = challengGroup;
    this.freeGroup = freeGroup;
    this.ivAcBack = ivAcBack;
    this.ivChallengeSelect = ivChallengeSelect;
    this.ivChallengeUnSelect = ivChallengeUnSelect;
    this.ivFreeUnselect = ivFreeUnselect;
    this.ivFreeselect = ivFreeselect;
    this.llAllStatic = llAllStatic;
    this.llHis = llHis;
    this.rootCl = rootCl;
    this.rvHis = rvHis;
    this.tvAllCal = tvAllCal;
    this.tvAllStatic = tvAllStatic;
    this.tvAllTime = tvAllTime;
    this.tvChallenge = tvChallenge;
    this.tvDanceStatic = tvDanceStatic;
    this.tvFitnessStatic = tvFitnessStatic;
    this.tvFree = tvFree;
    this.tvHisAllCal = tvHisAllCal;
    this.tvHisAllTime = tvHisAllTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into layout params, so the
   * caller supplies them when adding the view.
   */
  @NonNull
  public static AcHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only shapes the root's layout params. Adding is
    // left to the addView below, which throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.ac_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHealthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still set to the
    // missing view, so one error path serves all 21 lookups.
    missingId: {
      id = R.id.bgBack;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails here with ClassCastException rather than being skipped.
      ImageView bgBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.challengGroup;
      Group challengGroup = ViewBindings.findChildViewById(rootView, id);
      if (challengGroup == null) {
        break missingId;
      }

      id = R.id.freeGroup;
      Group freeGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeGroup == null) {
        break missingId;
      }

      id = R.id.ivAcBack;
      ImageView ivAcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAcBack == null) {
        break missingId;
      }

      id = R.id.ivChallengeSelect;
      ImageView ivChallengeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeSelect == null) {
        break missingId;
      }

      id = R.id.ivChallengeUnSelect;
      ImageView ivChallengeUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeUnSelect == null) {
        break missingId;
      }

      id = R.id.ivFreeUnselect;
      ImageView ivFreeUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeUnselect == null) {
        break missingId;
      }

      id = R.id.ivFreeselect;
      ImageView ivFreeselect = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeselect == null) {
        break missingId;
      }

      id = R.id.llAllStatic;
      LinearLayout llAllStatic = ViewBindings.findChildViewById(rootView, id);
      if (llAllStatic == null) {
        break missingId;
      }

      id = R.id.llHis;
      LinearLayout llHis = ViewBindings.findChildViewById(rootView, id);
      if (llHis == null) {
        break missingId;
      }

      id = R.id.rootCl;
      // The lookup searches the root's children, so the root's own id does not satisfy it; rootCl
      // must be a nested view.
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.rvHis;
      // If rvHis and tvAllCal are both absent, the block breaks here and the message names rvHis;
      // tvAllCal is never checked.
      RecyclerView rvHis = ViewBindings.findChildViewById(rootView, id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.tvAllCal;
      FzFontTextView tvAllCal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCal == null) {
        break missingId;
      }

      id = R.id.tvAllStatic;
      FzFontTextView tvAllStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStatic == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      FzFontTextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      FzFontTextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvDanceStatic;
      FzFontTextView tvDanceStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvDanceStatic == null) {
        break missingId;
      }

      id = R.id.tvFitnessStatic;
      FzFontTextView tvFitnessStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessStatic == null) {
        break missingId;
      }

      id = R.id.tvFree;
      FzFontTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvHisAllCal;
      FzFontTextView tvHisAllCal = ViewBindings.findChildViewById(rootView, id);
      if (tvHisAllCal == null) {
        break missingId;
      }

      id = R.id.tvHisAllTime;
      FzFontTextView tvHisAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHisAllTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found; a root of another
      // type throws ClassCastException here.
      return new AcHealthBinding((ConstraintLayout) rootView, bgBack, challengGroup, freeGroup,
          ivAcBack, ivChallengeSelect, ivChallengeUnSelect, ivFreeUnselect, ivFreeselect,
          llAllStatic, llHis, rootCl, rvHis, tvAllCal, tvAllStatic, tvAllTime, tvChallenge,
          tvDanceStatic, tvFitnessStatic, tvFree, tvHisAllCal, tvHisAllTime);
    }
    // getResourceName turns the stored id into a name in the form package:id/entry, for example
    // ending in id/tvHisAllTime when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the ac_challenge layout in one object whose public fields point to eleven
 * child views, so callers reach them without repeated lookups. Callers either call inflate, which
 * builds the tree from R.layout.ac_challenge and hands it to bind, or call bind on a tree they
 * already have. bind resolves every field before the constructor runs, so a finished instance
 * never holds a null view, and any missing ID stops construction with an exception instead.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.FzFontTextView;

public final class AcChallengeBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to ConstraintLayout, so the layout's
   * root must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBack;

  /**
   * Both Group fields are ConstraintLayout helpers, found by ID like any other view, and bind
   * treats them as required.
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
  public final FzFontTextView tvChallenge;

  @NonNull
  public final FzFontTextView tvFree;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * field was checked for null first.
   */
  private AcChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBack,
      @NonNull Group challengGroup, @NonNull Group freeGroup, @NonNull ImageView ivAcBack,
      @NonNull ImageView ivChallengeSelect, @NonNull ImageView ivChallengeUnSelect,
      @NonNull ImageView ivFreeUnselect, @NonNull ImageView ivFreeselect,
      @NonNull FzFontTextView tvChallenge, @NonNull FzFontTextView tvFree,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bgBack = bgBack;
    this.challengGroup = challengGroup;
    this.freeGroup = freeGroup;
    this.ivAcBack = ivAcBack;
    this.ivChallengeSelect = ivChallengeSelect;
    this.ivChallengeUnSelect = ivChallengeUnSelect;
    this.ivFreeUnselect = ivFreeUnselect;
    this.ivFreeselect = ivFreeselect;
    this.tvChallenge = tvChallenge;
    this.tvFree = tvFree;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when asked, while passing parent to the
   * inflater still lets it shape the root's layout parameters. With attachToParent true the parent
   * must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static AcChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChallengeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a failed lookup it still names the view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block on its first null result and skips the rest, so
    // reaching the return means all eleven views were found. If bgBack and challengGroup resolve
    // but freeGroup does not, id stays at R.id.freeGroup and the exception below names that
    // resource.
    missingId: {
      id = R.id.bgBack;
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

      id = R.id.tvChallenge;
      FzFontTextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvFree;
      FzFontTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new AcChallengeBinding((ConstraintLayout) rootView, bgBack, challengGroup, freeGroup,
          ivAcBack, ivChallengeSelect, ivChallengeUnSelect, ivFreeUnselect, ivFreeselect,
          tvChallenge, tvFree, viewPager2);
    }
    // Reached only through a break: the numeric ID is turned into its resource name so the message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

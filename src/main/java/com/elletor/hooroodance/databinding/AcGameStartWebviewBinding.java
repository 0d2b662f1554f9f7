/*
 * Inflates the ac_game_start_webview layout and keeps typed references to its FrameLayout root and
 * its GameLoadingView child. Both inflate overloads pass the root to bind, which looks the child
 * up by id and builds the binding only if it is found. The private constructor leaves bind as the
 * only way to get an instance.
 */
package com.elletor.hooroodance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elletor.hooroodance.R;
import com.elletor.hooroodance.widgets.GameLoadingView;

public final class AcGameStartWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameLoadingView gameLoading;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout rlRoot;

  private AcGameStartWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull GameLoadingView gameLoading, @NonNull FrameLayout rlRoot) {
    this.rootView = rootView;
    this.gameLoading = gameLoading;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGameStartWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGameStartWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's layout params; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_game_start_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGameStartWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gameLoading;
      GameLoadingView gameLoading = ViewBindings.findChildViewById(rootView, id);
      if (gameLoading == null) {
        break missingId;
      }

      FrameLayout rlRoot = (FrameLayout) rootView;

      return new AcGameStartWebviewBinding((FrameLayout) rootView, gameLoading, rlRoot);
    }
    // Reached only when gameLoading is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

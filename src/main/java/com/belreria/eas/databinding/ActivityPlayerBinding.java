/*
 * Wraps the activity_player layout, whose ConstraintLayout root holds a PlayerView. bind needs
 * only one lookup, for player_view, and throws naming that ID if it is absent.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlayerBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Refers to the same object as root, so either field reaches the root layout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView playerView;

  public ActivityPlayerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout main,
      @NonNull PlayerView playerView) {
    this.root = root;
    this.main = main;
    this.playerView = playerView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView itself rather than looked up, so it can never cause the missing-ID
      // error; a root that is not a ConstraintLayout fails this cast first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((ConstraintLayout) rootView, main, playerView);
    }
    // Reached only when player_view is absent, with id holding that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a toolbar layout rooted in a ConstraintLayout that holds an app bar, a toolbar, a logo
 * image and a speaker switch image. bind checks these four children in a fixed order, stops at the
 * first absent one and throws with its resource name; the inflate overloads inflate the layout and
 * pass it to bind.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class LayoutMainToolbarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSpeakerSwitch;

  @NonNull
  public final Toolbar toolbar;

  public LayoutMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivSpeakerSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivLogo = ivLogo;
    this.ivSpeakerSwitch = ivSpeakerSwitch;
    this.toolbar = toolbar;
  }

  public static LayoutMainToolbarBinding inflate(LayoutInflater inflater) {
    // Without a parent the layout is built detached, and the root's layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  public static LayoutMainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View view = inflater.inflate(AppResources.layout.layout_main_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LayoutMainToolbarBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      // The AppBarLayout here is a child looked up under the ConstraintLayout root, not the root
      // itself.
      viewId = AppResources.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
      if (appBar == null) {
        break missingId;
      }

      viewId = AppResources.id.ivLogo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivLogo == null) {
        break missingId;
      }

      // Lookup order is app_bar, ivLogo, ivSpeakerSwitch, toolbar; when several are missing, the
      // earliest in this order is the one named.
      viewId = AppResources.id.ivSpeakerSwitch;
      AppCompatImageView ivSpeakerSwitch =
          (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivSpeakerSwitch == null) {
        break missingId;
      }

      viewId = AppResources.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, viewId);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutMainToolbarBinding((ConstraintLayout) view, appBar, ivLogo, ivSpeakerSwitch,
          toolbar);
    }
    // Example: if app_bar and ivLogo exist but ivSpeakerSwitch does not, viewId keeps that id and
    // toolbar is never checked.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public ConstraintLayout getTypedRoot() {
    return rootView;
  }
}

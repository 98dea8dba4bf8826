/*
 * Binds a toolbar layout whose root is an AppBarLayout containing a Toolbar and a page title text.
 * bind looks up the toolbar, then the title, and throws naming the first absent id; the inflate
 * overloads inflate the layout and hand it to bind.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class LayoutBaseToolbarBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  public LayoutBaseToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbarLayout,
      @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.tvPageTitle = tvPageTitle;
  }

  public static LayoutBaseToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBaseToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Attachment happens through addView after inflation, so the returned view, and thus the
    // binding root, is the AppBarLayout rather than parent.
    View view = inflater.inflate(AppResources.layout.layout_base_toolbar, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LayoutBaseToolbarBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      viewId = AppResources.id.toolbarLayout;
      Toolbar toolbarLayout = (Toolbar) ViewBindings.findChildViewById(view, viewId);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The title is found under the id tv_page_title even though the field is tvPageTitle.
      viewId = AppResources.id.tv_page_title;
      AppCompatTextView tvPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; any other type throws ClassCastException, and only after
      // both children have been found.
      return new LayoutBaseToolbarBinding((AppBarLayout) view, toolbarLayout, tvPageTitle);
    }
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public AppBarLayout getTypedRoot() {
    return rootView;
  }
}

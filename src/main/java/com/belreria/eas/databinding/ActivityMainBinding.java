/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for the bottom
 * navigation bar, the navigation drawer, the fragment host, a version text view and the included
 * toolbar. The inflate overloads create the layout and hand its root to bind. bind looks up each
 * required child, wraps the toolbar view in its own binding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Holds the binding produced from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final LayoutMainToolbarBinding toolbarMain;

  @NonNull
  public final AppCompatTextView tvVersion;

  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull NavigationView navigationView, @NonNull LayoutMainToolbarBinding toolbarMain,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navigationView = navigationView;
    this.toolbarMain = toolbarMain;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the DrawerLayout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id left at the missing view's id, skipping the
    // constructor and reaching the throw.
    missingId: {
      id = AppResources.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = AppResources.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is the DrawerLayout, so a root of another type
      // fails this cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = AppResources.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_main;
      // Looked up as a plain View because it is wrapped by a binding class below rather than
      // stored by its own widget type.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after the null check, so the toolbar binding is never built from a null view;
      // any exception from its own bind propagates from here.
      LayoutMainToolbarBinding binding_toolbarMain = LayoutMainToolbarBinding.bind(toolbarMain);

      id = AppResources.id.tv_version;
      AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationView, container,
          drawerLayout, navHostFragmentActivityMain, navigationView, binding_toolbarMain, tvVersion);
    }
    // Converts id to its resource name for the message, e.g. a missing tv_version produces a
    // message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

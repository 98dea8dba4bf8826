/*
 * Binds the activity_map layout to a direction button, the fragment container for the map and the
 * included base toolbar, which is wrapped in LayoutBaseToolbarBinding. inflate creates the layout
 * and delegates to bind. bind checks its three required children in order and either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowDirection;

  /**
   * Only the container view is held; no fragment inside it is referenced by this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LayoutBaseToolbarBinding toolbarMap;

  public ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowDirection, @NonNull FragmentContainerView map,
      @NonNull LayoutBaseToolbarBinding toolbarMap) {
    this.rootView = rootView;
    this.btnShowDirection = btnShowDirection;
    this.map = map;
    this.toolbarMap = toolbarMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the missing view's id for the message below.
    missingId: {
      id = AppResources.id.btnShowDirection;
      MaterialButton btnShowDirection = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowDirection == null) {
        break missingId;
      }

      id = AppResources.id.map;
      FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_map;
      View toolbarMap = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMap == null) {
        break missingId;
      }
      // Built only after the toolbar view was found, so LayoutBaseToolbarBinding.bind is never
      // handed null from here.
      LayoutBaseToolbarBinding binding_toolbarMap = LayoutBaseToolbarBinding.bind(toolbarMap);

      // The root is cast to ConstraintLayout, so activity_map must use that as its root element or
      // this throws ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, btnShowDirection, map,
          binding_toolbarMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

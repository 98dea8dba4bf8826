/*
 * Holds typed references to the views of an emergency category item: the root card, a
 * ConstraintLayout inside it, and a category name label. The inflate overloads build the
 * item_emergency_category layout and pass the root to bind. bind looks up the two children by id
 * and reuses the root as cvCategory. If either child is missing, it throws a NullPointerException
 * naming that child's id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemEmergencyCategoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final MaterialCardView cvCategory;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id passes the cast in bind.
   */
  @NonNull
  public final TextView tvCategoryName;

  public ItemEmergencyCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCategory, @NonNull MaterialCardView cvCategory,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.cvCategory = cvCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the returned view is the category card itself; it is added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemEmergencyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_emergency_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Only two lookups can fail here. If clCategory is missing, id still names clCategory and
    // tvCategoryName is never searched.
    missingId: {
      id = AppResources.id.clCategory;
      ConstraintLayout clCategory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      // The root card doubles as cvCategory, so rootView and cvCategory are the same object.
      MaterialCardView cvCategory = (MaterialCardView) rootView;

      id = AppResources.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemEmergencyCategoryBinding((MaterialCardView) rootView, clCategory, cvCategory,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contact screen layout: a ConstraintLayout root with a tab strip, a title text and a
 * ViewPager2. inflate creates the tree and passes it to bind, which finds the three children by id
 * in order. The binding exists only when all three are found, so callers can pair the tabs with
 * the pager knowing both are non-null.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabContactType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpContactType;

  /**
   * Takes the root and children unchecked; bind supplies them only after each lookup succeeds.
   */
  public FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabContactType, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 vpContactType) {
    this.rootView = rootView;
    this.tabContactType = tabContactType;
    this.tvTitle = tvTitle;
    this.vpContactType = vpContactType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView does that when attachToParent is true, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw with id at the failed lookup; e.g. a layout with tabs
    // and title but no pager reports vpContactType.
    missingId: {
      // Uses the camelCase ids tabContactType and vpContactType next to the snake_case tv_title,
      // so each must match the layout exactly.
      id = R.id.tabContactType;
      TabLayout tabContactType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContactType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContactType;
      ViewPager2 vpContactType = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpContactType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, tabContactType, tvTitle,
          vpContactType);
    }
    // The message names the first missing id in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

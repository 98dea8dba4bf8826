/*
 * Wraps a layout that is a single TextView, so bind looks up no children and uses the cast root
 * both as rootView and as tvName.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belreria.eas.AppResources;

public final class ItemSpinnerBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvName;

  public ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  public static ItemSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View view = inflater.inflate(AppResources.layout.item_spinner, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @SuppressWarnings({"UnnecessaryLocalVariable", "NullableProblems"})
  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check matters because casting null succeeds; without it a null argument would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields get one object, so text set through tvName changes the root itself; a root that
    // is not a TextView throws ClassCastException.
    final ItemSpinnerBinding binding = new ItemSpinnerBinding(
        (TextView) rootView, (TextView) rootView
    );
     return binding;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public TextView getTypedRoot() {
    return rootView;
  }
}

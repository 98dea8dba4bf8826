/*
 * Binds a LinearLayout row holding an icon image and a text label. bind finds the icon under
 * iv_icon and the label under tvLabel, casting the root only after both are found, and throws
 * naming the first missing id; the inflate overloads inflate the row layout and delegate to bind.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemVolumeTypeSpinnerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabel;

  public ItemVolumeTypeSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  public static ItemVolumeTypeSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVolumeTypeSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Returning bind on the inflated view, not on parent, keeps the binding rooted at the row even
    // when it is attached.
    View view = inflater.inflate(AppResources.layout.item_volume_type_spinner, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemVolumeTypeSpinnerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup so a break leaves the failing id for the message
      // after the block.
      id = AppResources.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.tvLabel;
      AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemVolumeTypeSpinnerBinding((LinearLayout) rootView, ivIcon, tvLabel);
    }
    // Example: with the icon present but tvLabel absent, id holds the tvLabel id when the break
    // fires.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }
}

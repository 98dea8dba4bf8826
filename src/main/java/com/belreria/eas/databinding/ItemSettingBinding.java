/*
 * Binds an item layout whose root card is exposed as cvProfile, next to an inner image card, a
 * logo and a name text. bind looks up cvImage, ivLogo and tvName in that order and throws naming
 * the first id it cannot find; the inflate overloads inflate the item and pass it to bind.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemSettingBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemSettingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvImage, @NonNull MaterialCardView cvProfile,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvProfile = cvProfile;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  public static ItemSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // parent only lends layout params here; the view joins it solely through the addView call when
    // attachToRoot is true.
    View view = inflater.inflate(AppResources.layout.item_setting, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemSettingBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      viewId = AppResources.id.cvImage;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
      if (cvImage == null) {
        break missingId;
      }

      // This cast runs only after cvImage is found, so a missing cvImage is reported before a
      // wrong root type could raise ClassCastException.
      MaterialCardView cvProfile = (MaterialCardView) view;
      viewId = AppResources.id.ivLogo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivLogo == null) {
        break missingId;
      }

      viewId = AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvName == null) {
        break missingId;
      }

      // rootView and cvProfile receive the same view, so either field reaches the root card.
      return new ItemSettingBinding((MaterialCardView) view, cvImage, cvProfile, ivLogo, tvName);
    }
    // viewId holds whichever of the three ids was being checked when the break fired.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public MaterialCardView getTypedRoot() {
    return rootView;
  }
}

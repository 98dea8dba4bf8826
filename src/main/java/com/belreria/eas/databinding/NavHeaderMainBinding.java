/*
 * Binds a header layout rooted in a LinearLayout with an image card, a user picture, a name text
 * and a phone number text. Both inflate overloads pass the inflated view to bind, which looks up
 * the four children in that order, throws naming the first one absent, and otherwise casts the
 * root and builds the binding.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderMainBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  public NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvImage,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhoneNo) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
  }

  public static NavHeaderMainBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the header is returned detached.
    return inflate(inflater, null, false);
  }

  public static NavHeaderMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // attachToRoot true requires a non-null parent, since the code itself calls addView on it.
    View view = inflater.inflate(AppResources.layout.nav_header_main, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static NavHeaderMainBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      // viewId is updated before each lookup so that the break leaves exactly the id that failed.
      viewId = AppResources.id.cvImage;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
      if (cvImage == null) {
        break missingId;
      }

      viewId = AppResources.id.ivUser;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivUser == null) {
        break missingId;
      }

      viewId = AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvName == null) {
        break missingId;
      }

      viewId = AppResources.id.tvPhoneNo;
      AppCompatTextView tvPhoneNo = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvPhoneNo == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) view, cvImage, ivUser, tvName, tvPhoneNo);
    }
    // Example: with cvImage, ivUser and tvName present but tvPhoneNo absent, the message names the
    // tvPhoneNo resource; getResourceName returns it in the package:type/entry form.
    String resourceName = view.getResources().getResourceName(viewId);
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

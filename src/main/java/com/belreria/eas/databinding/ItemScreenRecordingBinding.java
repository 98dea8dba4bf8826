/*
 * Gives typed access to a card layout whose root also serves as the contact card, plus its delete
 * icon and name text. Both inflate overloads end in bind, which looks up each child by id and
 * throws if any is absent, so a binding it returns has every field set.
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

public final class ItemScreenRecordingBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemScreenRecordingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContact, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  public static ItemScreenRecordingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemScreenRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching is
    // done by addView below, which needs a non-null parent whenever attachToRoot is true.
    View view = inflater.inflate(AppResources.layout.item_screen_recording, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemScreenRecordingBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      // No lookup is needed here: the root is the contact card, so rootView and cvContact hold the
      // same object, and a root of another type fails with ClassCastException before any child is
      // checked.
      MaterialCardView cvContact = (MaterialCardView) view;
      viewId = AppResources.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivDelete == null) {
        break missingId;
      }

      viewId = AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvName == null) {
        break missingId;
      }

      return new ItemScreenRecordingBinding((MaterialCardView) view, cvContact, ivDelete, tvName);
    }
    // Example: with ivDelete found but tvName absent, viewId still holds the tvName id, so the
    // message ends with that resource's name.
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

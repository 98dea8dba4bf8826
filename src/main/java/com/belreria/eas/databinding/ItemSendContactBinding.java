/*
 * Binds a card layout showing an image card, a user picture and address, name and phone texts.
 * Both inflate overloads route the inflated view into bind, which checks five children in a fixed
 * order and stops at the first absent one, throwing an exception that names its resource. The root
 * card itself is exposed as cvContact.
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

public final class ItemSendContactBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  public ItemSendContactBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContact, @NonNull MaterialCardView cvImage,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNo) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.cvImage = cvImage;
    this.ivUser = ivUser;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
  }

  public static ItemSendContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSendContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Attachment is left to addView below rather than the inflater; passing attachToRoot true with
    // a null parent fails there with NullPointerException.
    View view = inflater.inflate(AppResources.layout.item_send_contact, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemSendContactBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      // cvContact comes from casting the root, not from a lookup, so it needs no null check and is
      // the same object as rootView.
      MaterialCardView cvContact = (MaterialCardView) view;
      // Children are checked in the order cvImage, ivUser, tvAddress, tvName, tvPhoneNo; when
      // several are absent only the first in this order is reported.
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

      viewId = AppResources.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvAddress == null) {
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

      return new ItemSendContactBinding((MaterialCardView) view, cvContact, cvImage, ivUser,
          tvAddress, tvName, tvPhoneNo);
    }
    // Example: with cvImage and ivUser present but tvAddress absent, the break leaves viewId at
    // the tvAddress id, and getResourceName turns it into the name shown in the message.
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

/*
 * Binds a card layout holding a payment icon and five text views, for amount, date-time, number,
 * payment and type, with the root card reused as cvContact. bind checks the six children in a
 * fixed order, stops at the first one missing and turns its id into the exception message; both
 * inflate overloads send their freshly inflated view through bind.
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

public final class ItemSubscriptionBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvType;

  public ItemSubscriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContact, @NonNull AppCompatImageView ivPayment,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.ivPayment = ivPayment;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvNo = tvNo;
    this.tvPayment = tvPayment;
    this.tvType = tvType;
  }

  public static ItemSubscriptionBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to resolve the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  public static ItemSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Attaching is done by hand after inflation so that bind always receives the inflated item
    // view itself rather than parent; with attachToRoot true the parent must be non-null.
    View view = inflater.inflate(AppResources.layout.item_subscription, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemSubscriptionBinding bind(View view) {
    // Leaves the block with the id of the first missing view.
    int viewId;
    missingId: {
      // cvContact is the root cast rather than a lookup, so it shares its object with rootView and
      // needs no null check.
      MaterialCardView cvContact = (MaterialCardView) view;
      // Lookup order is ivPayment, tvAmount, tvDateTime, tvNo, tvPayment, tvType; reordering these
      // steps changes which id is reported when more than one view is absent.
      viewId = AppResources.id.ivPayment;
      AppCompatImageView ivPayment = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivPayment == null) {
        break missingId;
      }

      viewId = AppResources.id.tvAmount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvAmount == null) {
        break missingId;
      }

      viewId = AppResources.id.tvDateTime;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvDateTime == null) {
        break missingId;
      }

      viewId = AppResources.id.tvNo;
      AppCompatTextView tvNo = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvNo == null) {
        break missingId;
      }

      viewId = AppResources.id.tvPayment;
      AppCompatTextView tvPayment = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvPayment == null) {
        break missingId;
      }

      viewId = AppResources.id.tvType;
      AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
      if (tvType == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((MaterialCardView) view, cvContact, ivPayment, tvAmount,
          tvDateTime, tvNo, tvPayment, tvType);
    }
    // Example: if only tvNo and tvType are missing, the break fires at tvNo, so viewId holds the
    // tvNo id and tvType is never looked up.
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

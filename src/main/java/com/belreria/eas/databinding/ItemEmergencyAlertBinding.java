/*
 * Holds typed references to the views of an emergency alert item: a chip group of contacts, a map
 * image, and labels and values for the name, address, contact number and opening hours. The
 * inflate overloads build the item_emergency_alert layout and hand its root to bind. bind reads
 * eight children by id in order, and it reuses the root card as cvContact instead of looking it
 * up. The object is built only when every child is found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemEmergencyAlertBinding implements ViewBinding {
  /**
   * The root card of the item; cvContact refers to this same instance.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A ChipGroup, so the cast in bind fails with ClassCastException if the view with this id is
   * another type.
   */
  @NonNull
  public final ChipGroup contactChipGroup;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final AppCompatTextView lblContactNumber;

  @NonNull
  public final AppCompatTextView lblOpeningHour;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpeningValue;

  public ItemEmergencyAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull ChipGroup contactChipGroup, @NonNull MaterialCardView cvContact,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatTextView lblAddress,
      @NonNull AppCompatTextView lblContactNumber, @NonNull AppCompatTextView lblOpeningHour,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpeningValue) {
    this.rootView = rootView;
    this.contactChipGroup = contactChipGroup;
    this.cvContact = cvContact;
    this.ivMap = ivMap;
    this.lblAddress = lblAddress;
    this.lblContactNumber = lblContactNumber;
    this.lblOpeningHour = lblOpeningHour;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOpeningValue = tvOpeningValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, LayoutInflater returns the new card rather than parent, so bind gets
   * the item root. parent is used only for layout params and, when attachToParent is true, for the
   * explicit addView.
   */
  @NonNull
  public static ItemEmergencyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_emergency_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // id is set before each search, so a break always carries the id that failed. If
    // contactChipGroup is found but lblOpeningHour is missing, the message names lblOpeningHour
    // and the three later lookups are skipped.
    missingId: {
      id = AppResources.id.contactChipGroup;
      ChipGroup contactChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (contactChipGroup == null) {
        break missingId;
      }

      // Takes the root as the contact card without a lookup or id update, so this step cannot
      // trigger the missing view path.
      MaterialCardView cvContact = (MaterialCardView) rootView;

      id = AppResources.id.ivMap;
      AppCompatImageView ivMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = AppResources.id.lblAddress;
      AppCompatTextView lblAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = AppResources.id.lblContactNumber;
      AppCompatTextView lblContactNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblContactNumber == null) {
        break missingId;
      }

      id = AppResources.id.lblOpeningHour;
      AppCompatTextView lblOpeningHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblOpeningHour == null) {
        break missingId;
      }

      id = AppResources.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tvOpeningValue;
      AppCompatTextView tvOpeningValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ItemEmergencyAlertBinding((MaterialCardView) rootView, contactChipGroup, cvContact,
          ivMap, lblAddress, lblContactNumber, lblOpeningHour, tvAddress, tvName, tvOpeningValue);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

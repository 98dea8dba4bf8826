/*
 * Holds typed references to the views of a contact list item: a user image, a delete icon, name,
 * address and phone labels, and two switches inside a ConstraintLayout. The inflate overloads
 * build the item_contact layout and pass its root to bind. bind finds nine children by id in a
 * fixed order. The root card itself fills both rootView and cvContact, so those two fields refer
 * to the same object. A missing child stops bind with a NullPointerException naming the first id
 * that could not be found.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemContactBinding implements ViewBinding {
  /**
   * The top MaterialCardView; cvContact holds the same instance.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * swReceive and swSend are both SwitchMaterial views looked up separately, so either one being
   * absent fails bind.
   */
  @NonNull
  public final SwitchMaterial swReceive;

  @NonNull
  public final SwitchMaterial swSend;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNo;

  public ItemContactBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull MaterialCardView cvContact,
      @NonNull MaterialCardView cvImage, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivUser, @NonNull SwitchMaterial swReceive,
      @NonNull SwitchMaterial swSend, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneNo) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.cvContact = cvContact;
    this.cvImage = cvImage;
    this.ivDelete = ivDelete;
    this.ivUser = ivUser;
    this.swReceive = swReceive;
    this.swSend = swSend;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the card root that bind expects,
   * while parent, if given, still provides layout params before the manual addView.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The first break that runs leaves id at the view that was not found. For example, if clSwitch
    // is present but cvImage is missing, the message names cvImage and none of the later lookups
    // are tried.
    missingId: {
      id = AppResources.id.clSwitch;
      ConstraintLayout clSwitch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      // No lookup and no id change here: the root itself is the contact card, so this step cannot
      // break. A root that is not a MaterialCardView throws ClassCastException instead of the
      // missing view message.
      MaterialCardView cvContact = (MaterialCardView) rootView;

      id = AppResources.id.cvImage;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = AppResources.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.ivUser;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.swReceive;
      SwitchMaterial swReceive = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swReceive == null) {
        break missingId;
      }

      id = AppResources.id.swSend;
      SwitchMaterial swSend = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swSend == null) {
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

      id = AppResources.id.tvPhoneNo;
      AppCompatTextView tvPhoneNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView and cvContact are passed as the same
      // card.
      return new ItemContactBinding((MaterialCardView) rootView, clSwitch, cvContact, cvImage,
          ivDelete, ivUser, swReceive, swSend, tvAddress, tvName, tvPhoneNo);
    }
    // Converts the last id assigned into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

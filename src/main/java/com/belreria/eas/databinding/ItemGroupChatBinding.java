/*
 * Holds typed references to the views of a group chat list item: an image card with the user
 * image, the group name, the sender name, the last message and its date and time. The inflate
 * overloads build the item_group_chat layout and pass its root to bind. bind reuses the root card
 * as cvContact and looks up the other six views by id in order. It returns a new object only when
 * all of them are found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupChatBinding implements ViewBinding {
  /**
   * Root card of the item; cvContact is set to this same instance by bind.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSenderName;

  public ItemGroupChatBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvContact,
      @NonNull MaterialCardView cvImage, @NonNull AppCompatImageView ivUser,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvLastMessage,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSenderName) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.cvImage = cvImage;
    this.ivUser = ivUser;
    this.tvDateTime = tvDateTime;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the result as the item card, which bind needs; parent still
   * shapes its layout params, and addView attaches it when attachToParent is true.
   */
  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup sets id before it searches, so the break that runs first decides the reported
    // id. For example, with cvImage and ivUser present and tvDateTime missing, the message names
    // tvDateTime and the three later lookups are not attempted.
    missingId: {
      // Not a lookup: the root itself is the contact card, so this step never breaks, and a root
      // of another type throws ClassCastException.
      MaterialCardView cvContact = (MaterialCardView) rootView;

      id = AppResources.id.cvImage;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = AppResources.id.ivUser;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.tvDateTime;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = AppResources.id.tvLastMessage;
      AppCompatTextView tvLastMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tvSenderName;
      AppCompatTextView tvSenderName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ItemGroupChatBinding((MaterialCardView) rootView, cvContact, cvImage, ivUser,
          tvDateTime, tvLastMessage, tvName, tvSenderName);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

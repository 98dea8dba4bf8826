/*
 * Holds typed references to the views of the received chat message item, so callers can reach its
 * two cards, user image and four text labels without looking them up again. Either inflate
 * overload builds the layout from AppResources.layout.item_chat_receive_message and passes the
 * root to bind. bind finds each of the seven children by id, in a fixed order, and builds the
 * object only when all of them are present. If one is absent, bind throws a NullPointerException
 * that names the first missing id, so a layout change that drops or renames one of these views
 * fails at bind time.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemChatReceiveMessageBinding implements ViewBinding {
  /**
   * Root of the inflated item; bind casts the view it is given to RelativeLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvReceiveLayout;

  @NonNull
  public final MaterialCardView cvReceiveUser;

  @NonNull
  public final ImageView ivReceiveUser;

  @NonNull
  public final AppCompatTextView lblSeeLocation;

  @NonNull
  public final AppCompatTextView lblUserReceiveMessage;

  @NonNull
  public final AppCompatTextView lblUserReceiveName;

  @NonNull
  public final AppCompatTextView lblUserReceiveTime;

  /**
   * Stores the given views without any checks, so a caller that skips bind must supply matching
   * views itself.
   */
  public ItemChatReceiveMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvReceiveLayout, @NonNull MaterialCardView cvReceiveUser,
      @NonNull ImageView ivReceiveUser, @NonNull AppCompatTextView lblSeeLocation,
      @NonNull AppCompatTextView lblUserReceiveMessage,
      @NonNull AppCompatTextView lblUserReceiveName,
      @NonNull AppCompatTextView lblUserReceiveTime) {
    this.rootView = rootView;
    this.cvReceiveLayout = cvReceiveLayout;
    this.cvReceiveUser = cvReceiveUser;
    this.ivReceiveUser = ivReceiveUser;
    this.lblSeeLocation = lblSeeLocation;
    this.lblUserReceiveMessage = lblUserReceiveMessage;
    this.lblUserReceiveName = lblUserReceiveName;
    this.lblUserReceiveTime = lblUserReceiveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot set to false, because passing true would return the
   * parent instead of the new root, and bind needs the root. parent is still passed so it can
   * supply layout params, and the view is attached by hand afterwards.
   */
  @NonNull
  public static ItemChatReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_chat_receive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in field order and each sets id before it searches, so after a break id names
    // the first view that was not found: if lblSeeLocation and lblUserReceiveTime are both
    // missing, only lblSeeLocation's id is reported.
    missingId: {
      id = AppResources.id.cv_receive_layout;
      MaterialCardView cvReceiveLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvReceiveLayout == null) {
        break missingId;
      }

      id = AppResources.id.cv_receive_user;
      MaterialCardView cvReceiveUser = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvReceiveUser == null) {
        break missingId;
      }

      id = AppResources.id.iv_receive_user;
      ImageView ivReceiveUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveUser == null) {
        break missingId;
      }

      id = AppResources.id.lbl_see_location;
      AppCompatTextView lblSeeLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSeeLocation == null) {
        break missingId;
      }

      id = AppResources.id.lbl_user_receive_message;
      AppCompatTextView lblUserReceiveMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserReceiveMessage == null) {
        break missingId;
      }

      id = AppResources.id.lbl_user_receive_name;
      AppCompatTextView lblUserReceiveName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserReceiveName == null) {
        break missingId;
      }

      id = AppResources.id.lbl_user_receive_time;
      AppCompatTextView lblUserReceiveTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserReceiveTime == null) {
        break missingId;
      }

      return new ItemChatReceiveMessageBinding((RelativeLayout) rootView, cvReceiveLayout,
          cvReceiveUser, ivReceiveUser, lblSeeLocation, lblUserReceiveMessage, lblUserReceiveName,
          lblUserReceiveTime);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

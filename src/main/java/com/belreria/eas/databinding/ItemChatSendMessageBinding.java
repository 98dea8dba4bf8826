/*
 * Holds typed references to the views of the sent chat message item: one card and three text
 * labels for the message, the sender name and the time. The inflate overloads build the
 * item_chat_send_message layout and pass its root to bind. bind finds each child by id and returns
 * a new object only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemChatSendMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvSendLayout;

  @NonNull
  public final AppCompatTextView lblUserSendMessage;

  @NonNull
  public final AppCompatTextView lblUserSendName;

  @NonNull
  public final AppCompatTextView lblUserSendTime;

  public ItemChatSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvSendLayout, @NonNull AppCompatTextView lblUserSendMessage,
      @NonNull AppCompatTextView lblUserSendName, @NonNull AppCompatTextView lblUserSendTime) {
    this.rootView = rootView;
    this.cvSendLayout = cvSendLayout;
    this.lblUserSendMessage = lblUserSendMessage;
    this.lblUserSendName = lblUserSendName;
    this.lblUserSendTime = lblUserSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the item root rather than the parent.
   * parent only supplies layout params, and addView attaches the root afterwards when
   * attachToParent is true.
   */
  @NonNull
  public static ItemChatSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_chat_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The four lookups run in the order of the fields. For example, if cvSendLayout is found but
    // lblUserSendMessage is not, the second break leaves id at lbl_user_send_message, and that id
    // is the one reported.
    missingId: {
      id = AppResources.id.cv_send_layout;
      MaterialCardView cvSendLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSendLayout == null) {
        break missingId;
      }

      id = AppResources.id.lbl_user_send_message;
      AppCompatTextView lblUserSendMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserSendMessage == null) {
        break missingId;
      }

      id = AppResources.id.lbl_user_send_name;
      AppCompatTextView lblUserSendName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserSendName == null) {
        break missingId;
      }

      id = AppResources.id.lbl_user_send_time;
      AppCompatTextView lblUserSendTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUserSendTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // RelativeLayout.
      return new ItemChatSendMessageBinding((RelativeLayout) rootView, cvSendLayout,
          lblUserSendMessage, lblUserSendName, lblUserSendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the views of the activity_group_chat layout: a RecyclerView, a text
 * input with a button, card and image views, and three included layouts, each wrapped in its own
 * binding. inflate builds the tree from the layout and hands its root to bind. bind resolves the
 * views by id in a fixed order and builds the object only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id. The root view is stored twice, as
 * rootView and as main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityGroupChatBinding {
  /**
   * Same object as main: both are set from the rootView passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialCardView clGroupInformation;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextInputEditText edMessage;

  @NonNull
  public final AppCompatImageView ivGroupParticipant;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final AppCompatImageView ivUser;

  /**
   * Included layout wrapped in its own binding; progressLoading and toolbarGroupChatDetail are
   * held the same way.
   */
  @NonNull
  public final DefaultEmptyFeedBackBinding layoutEmpty;

  /**
   * Assigned from the root itself rather than searched for, so it is always present once bind gets
   * that far.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final DefaultProgressBarBinding progressLoading;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final LayoutBaseToolbarBinding toolbarGroupChatDetail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvParticipant;

  /**
   * Assigns each argument unchanged. The positional order must stay in step with the constructor
   * call in bind, where main and rootView receive the same object.
   */
  public ActivityGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull MaterialCardView clGroupInformation,
      @NonNull MaterialCardView cvImage, @NonNull TextInputEditText edMessage,
      @NonNull AppCompatImageView ivGroupParticipant, @NonNull AppCompatImageView ivInformation,
      @NonNull AppCompatImageView ivUser, @NonNull DefaultEmptyFeedBackBinding layoutEmpty,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout message,
      @NonNull DefaultProgressBarBinding progressLoading, @NonNull RecyclerView rvMessage,
      @NonNull TextInputLayout tiName,
      @NonNull LayoutBaseToolbarBinding toolbarGroupChatDetail,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvParticipant) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clGroupInformation = clGroupInformation;
    this.cvImage = cvImage;
    this.edMessage = edMessage;
    this.ivGroupParticipant = ivGroupParticipant;
    this.ivInformation = ivInformation;
    this.ivUser = ivUser;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.message = message;
    this.progressLoading = progressLoading;
    this.rvMessage = rvMessage;
    this.tiName = tiName;
    this.toolbarGroupChatDetail = toolbarGroupChatDetail;
    this.tvName = tvName;
    this.tvParticipant = tvParticipant;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root rather than parent, and parent
    // only supplies layout params. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(com.belreria.eas.AppResources.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's ConstraintLayout root; lookups run in field order and stop
   * at the first absent id.
   */
  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = com.belreria.eas.AppResources.id.btnSend;
      MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.clGroupInformation;
      MaterialCardView clGroupInformation = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (clGroupInformation == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.cvImage;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ed_message;
      TextInputEditText edMessage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edMessage == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ivGroupParticipant;
      AppCompatImageView ivGroupParticipant = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupParticipant == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ivInformation;
      AppCompatImageView ivInformation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ivUser;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.layoutEmpty;
      // Found as a plain View, so only its presence is checked before
      // DefaultEmptyFeedBackBinding.bind resolves its inner views.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      DefaultEmptyFeedBackBinding binding_layoutEmpty = DefaultEmptyFeedBackBinding.bind(layoutEmpty);

      // The root is taken directly because findChildViewById searches only descendants and would
      // not return rootView itself. This cast throws ClassCastException before the message lookup
      // if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Example: if layoutEmpty is present but message is absent, main has already been cast, id
      // holds message, and the exception names message. progress_loading and the views after it
      // are never searched.
      id = com.belreria.eas.AppResources.id.message;
      ConstraintLayout message = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.progress_loading;
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      // Wraps the loading indicator's included layout; it runs before rvMessage is checked, so any
      // failure it raises comes first.
      DefaultProgressBarBinding binding_progressLoading = DefaultProgressBarBinding.bind(progressLoading);

      id = com.belreria.eas.AppResources.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ti_name;
      TextInputLayout tiName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.toolbar_group_chat_detail;
      View toolbarGroupChatDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupChatDetail == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarGroupChatDetail = LayoutBaseToolbarBinding.bind(toolbarGroupChatDetail);

      id = com.belreria.eas.AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tvParticipant;
      AppCompatTextView tvParticipant = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      return new ActivityGroupChatBinding((ConstraintLayout) rootView, btnSend, clGroupInformation,
          cvImage, edMessage, ivGroupParticipant, ivInformation, ivUser, binding_layoutEmpty,
          main, message, binding_progressLoading, rvMessage, tiName,
          binding_toolbarGroupChatDetail, tvName, tvParticipant);
    }
    // Turns the id left by the last failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the group chat information screen's layout to typed fields, so callers can reach its
 * buttons, cards, name input, images, participant list and toolbar without doing their own id
 * lookups. Either inflate creates the layout and passes its root on to bind, or a caller hands an
 * already inflated root straight to bind. bind resolves every required view in a fixed order. It
 * then either returns a fully populated instance or throws, naming the first id it could not find,
 * so an instance built by bind never holds a null view. The included toolbar is exposed as a
 * nested LayoutBaseToolbarBinding instead of a raw view.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and are set once in the constructor, so a binding always points at the
 * views it was built with, even if the view tree later changes.
 */
public final class ActivityGroupChatInformationBinding {
  /**
   * The layout root that getRoot returns. When bind builds the instance, main is this same object,
   * because both come from the one rootView.
   */
  public final ConstraintLayout root;

  public final MaterialButton btnCancel;

  public final MaterialButton btnChange;

  public final MaterialButton btnLeave;

  public final MaterialButton btnLeaveAndDelete;

  public final MaterialCardView clGroupInformation;

  public final MaterialCardView cvGroupImage;

  public final MaterialCardView cvImage;

  public final TextInputEditText etGroupName;

  public final AppCompatImageView ivAddParticipant;

  public final AppCompatImageView ivEdit;

  public final AppCompatImageView ivGroup;

  public final AppCompatImageView ivPick;

  public final AppCompatImageView ivRemoveParticipant;

  public final AppCompatImageView ivUser;

  public final AppCompatTextView lblParticipant;

  public final ConstraintLayout main;

  public final RecyclerView rvParticipantList;

  public final TextInputLayout tiGroupName;

  /**
   * A nested binding over the included toolbar view rather than the view itself, so the toolbar's
   * own children are reached through this object.
   */
  public final LayoutBaseToolbarBinding toolbarGroupInformation;

  /**
   * Stores every argument as given, with no null or type checks. Only bind guarantees that each
   * view is present, so a caller who constructs directly takes on that duty.
   */
  public ActivityGroupChatInformationBinding(ConstraintLayout rootView,
      MaterialButton btnCancel, MaterialButton btnChange,
      MaterialButton btnLeave, MaterialButton btnLeaveAndDelete,
      MaterialCardView clGroupInformation, MaterialCardView cvGroupImage,
      MaterialCardView cvImage, TextInputEditText etGroupName,
      AppCompatImageView ivAddParticipant, AppCompatImageView ivEdit,
      AppCompatImageView ivGroup, AppCompatImageView ivPick,
      AppCompatImageView ivRemoveParticipant, AppCompatImageView ivUser,
      AppCompatTextView lblParticipant, ConstraintLayout main,
      RecyclerView rvParticipantList, TextInputLayout tiGroupName,
      LayoutBaseToolbarBinding toolbarGroupInformation) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnLeave = btnLeave;
    this.btnLeaveAndDelete = btnLeaveAndDelete;
    this.clGroupInformation = clGroupInformation;
    this.cvGroupImage = cvGroupImage;
    this.cvImage = cvImage;
    this.etGroupName = etGroupName;
    this.ivAddParticipant = ivAddParticipant;
    this.ivEdit = ivEdit;
    this.ivGroup = ivGroup;
    this.ivPick = ivPick;
    this.ivRemoveParticipant = ivRemoveParticipant;
    this.ivUser = ivUser;
    this.lblParticipant = lblParticipant;
    this.main = main;
    this.rvParticipantList = rvParticipantList;
    this.tiGroupName = tiGroupName;
    this.toolbarGroupInformation = toolbarGroupInformation;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the root's layout_ attributes that need a container are not turned into
   * layout params, and nothing is attached.
   */
  public static ActivityGroupChatInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root by hand, so bind receives the layout's own
   * root rather than the parent that an attaching inflate would return. A non-null parent still
   * supplies layout params even when it is not attached to. If attachToParent is true, parent must
   * be non-null, or addView throws a NullPointerException.
   */
  public static ActivityGroupChatInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_group_chat_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Lookups search only the views beneath
   * rootView, never rootView itself, and the order of the steps decides which id is reported when
   * several views are missing.
   */
  public static ActivityGroupChatInformationBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns inside this block, so control reaches the code after it only
    // through a break, with id still holding the failed lookup's id. For example, if both
    // btnChange and ivEdit are absent, the break comes at btnChange and that is the name reported.
    missingId: {
      id = AppResources.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = AppResources.id.btnLeave;
      MaterialButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = AppResources.id.btnLeaveAndDelete;
      MaterialButton btnLeaveAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveAndDelete == null) {
        break missingId;
      }

      id = AppResources.id.clGroupInformation;
      MaterialCardView clGroupInformation = ViewBindings.findChildViewById(rootView, id);
      if (clGroupInformation == null) {
        break missingId;
      }

      id = AppResources.id.cvGroupImage;
      MaterialCardView cvGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupImage == null) {
        break missingId;
      }

      id = AppResources.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The resource id is et_group_name while the field is etGroupName, so the match against the
      // layout is by that id, not by the field name.
      id = AppResources.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = AppResources.id.ivAddParticipant;
      AppCompatImageView ivAddParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivAddParticipant == null) {
        break missingId;
      }

      id = AppResources.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = AppResources.id.ivGroup;
      AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = AppResources.id.ivPick;
      AppCompatImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = AppResources.id.ivRemoveParticipant;
      AppCompatImageView ivRemoveParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveParticipant == null) {
        break missingId;
      }

      id = AppResources.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.lbl_participant;
      AppCompatTextView lblParticipant = ViewBindings.findChildViewById(rootView, id);
      if (lblParticipant == null) {
        break missingId;
      }

      // main is not looked up; it is the root itself, cast in place. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the fifteen earlier lookups have
      // passed, and not the missing-id exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.rv_participant_list;
      RecyclerView rvParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantList == null) {
        break missingId;
      }

      id = AppResources.id.ti_group_name;
      TextInputLayout tiGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tiGroupName == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_group_information;
      // Fetched as a plain View because only its presence is checked here;
      // LayoutBaseToolbarBinding.bind then wraps it.
      View toolbarGroupInformation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupInformation == null) {
        break missingId;
      }
      // Anything thrown by this call passes straight out of bind and is not reported through the
      // missing-id message.
      LayoutBaseToolbarBinding binding_toolbarGroupInformation = LayoutBaseToolbarBinding.bind(toolbarGroupInformation);

      return new ActivityGroupChatInformationBinding((ConstraintLayout) rootView, btnCancel,
          btnChange, btnLeave, btnLeaveAndDelete, clGroupInformation, cvGroupImage, cvImage,
          etGroupName, ivAddParticipant, ivEdit, ivGroup, ivPick, ivRemoveParticipant, ivUser,
          lblParticipant, main, rvParticipantList, tiGroupName, binding_toolbarGroupInformation);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // so a missing btnLeave produces a name ending in id/btnLeave.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one id, the first missing one in lookup order, so fixing it may
    // reveal the next missing view on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

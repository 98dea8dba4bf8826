/*
 * Binds the group creation screen's layout to typed fields: a start-chat button, a group
 * information card, an image, a name input, a contacts label and list, a toolbar and two text
 * views. inflate creates the layout and hands its root to bind. bind looks up each required view
 * in a fixed order and either returns a full instance or throws, naming the first missing id. The
 * toolbar is wrapped in its own nested binding partway through the sequence, before the last two
 * text views are found.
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

public final class ActivityGroupCreateBinding {
  /**
   * The layout root. When bind builds the instance, main holds this same object, since both come
   * from rootView.
   */
  public final ConstraintLayout root;

  public final MaterialButton btnStartChat;

  public final MaterialCardView clGroupInformation;

  public final MaterialCardView cvImage;

  public final TextInputEditText etGroupName;

  public final AppCompatImageView ivUser;

  public final AppCompatTextView lblContacts;

  public final ConstraintLayout main;

  public final RecyclerView rvContactList;

  public final TextInputLayout tiGroupName;

  /**
   * Holds a nested binding over the included toolbar, not the raw view, so the toolbar's children
   * are reached through it.
   */
  public final LayoutBaseToolbarBinding toolbarCreateGroup;

  public final AppCompatTextView tvParticipant;

  public final AppCompatTextView tvTotalCount;

  /**
   * Stores each argument without checking it. Only bind ensures that none is null, so a direct
   * caller must supply valid views.
   */
  public ActivityGroupCreateBinding(ConstraintLayout rootView,
      MaterialButton btnStartChat, MaterialCardView clGroupInformation,
      MaterialCardView cvImage, TextInputEditText etGroupName,
      AppCompatImageView ivUser, AppCompatTextView lblContacts,
      ConstraintLayout main, RecyclerView rvContactList,
      TextInputLayout tiGroupName, LayoutBaseToolbarBinding toolbarCreateGroup,
      AppCompatTextView tvParticipant, AppCompatTextView tvTotalCount) {
    this.root = rootView;
    this.btnStartChat = btnStartChat;
    this.clGroupInformation = clGroupInformation;
    this.cvImage = cvImage;
    this.etGroupName = etGroupName;
    this.ivUser = ivUser;
    this.lblContacts = lblContacts;
    this.main = main;
    this.rvContactList = rvContactList;
    this.tiGroupName = tiGroupName;
    this.toolbarCreateGroup = toolbarCreateGroup;
    this.tvParticipant = tvParticipant;
    this.tvTotalCount = tvTotalCount;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root's container-dependent layout_ attributes are not applied and
   * nothing is attached.
   */
  public static ActivityGroupCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, so bind always receives the layout root rather
   * than the parent. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  public static ActivityGroupCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Each lookup searches only beneath
   * rootView, so the root can never be returned as one of the child views.
   */
  public static ActivityGroupCreateBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns inside this block, so the code after it runs only after a break, with id set
    // to the view that failed. If both cvImage and tvTotalCount are absent, cvImage is reported
    // because it is checked first.
    missingId: {
      id = AppResources.id.btnStartChat;
      MaterialButton btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = AppResources.id.clGroupInformation;
      MaterialCardView clGroupInformation = ViewBindings.findChildViewById(rootView, id);
      if (clGroupInformation == null) {
        break missingId;
      }

      id = AppResources.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = AppResources.id.et_group_name;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = AppResources.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.lbl_contacts;
      AppCompatTextView lblContacts = ViewBindings.findChildViewById(rootView, id);
      if (lblContacts == null) {
        break missingId;
      }

      // The root is reused as main instead of being looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first six lookups succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.rv_contact_list;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = AppResources.id.ti_group_name;
      TextInputLayout tiGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tiGroupName == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_create_group;
      View toolbarCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateGroup == null) {
        break missingId;
      }
      // Runs before tvParticipant and tvTotalCount are looked up. Anything thrown here leaves bind
      // directly and is not reported as a missing id.
      LayoutBaseToolbarBinding binding_toolbarCreateGroup = LayoutBaseToolbarBinding.bind(toolbarCreateGroup);

      id = AppResources.id.tvParticipant;
      AppCompatTextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = AppResources.id.tvTotalCount;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new ActivityGroupCreateBinding((ConstraintLayout) rootView, btnStartChat,
          clGroupInformation, cvImage, etGroupName, ivUser, lblContacts, main, rvContactList,
          tiGroupName, binding_toolbarCreateGroup, tvParticipant, tvTotalCount);
    }
    // Converts the failed id into its full package:type/entry name for the message; for example, a
    // missing lblContacts gives a name ending in id/lbl_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

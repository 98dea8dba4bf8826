/*
 * Binds the participant-removal layout to typed fields. inflate creates the view tree and passes
 * it to bind, which resolves each required child by id, wraps the included toolbar in its own
 * binding, and builds the instance. A child that cannot be found stops bind at the first gap in
 * its lookup order and raises a NullPointerException naming that view.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityRemoveParticipantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatTextView lblParticipant;

  @NonNull
  public final AppCompatTextView lblSelectedParticipant;

  /**
   * The same object as rootView, not a separate child; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvParticipantList;

  @NonNull
  public final LayoutBaseToolbarBinding toolbarGroupParticipant;

  public ActivityRemoveParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatTextView lblParticipant,
      @NonNull AppCompatTextView lblSelectedParticipant, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvParticipantList,
      @NonNull LayoutBaseToolbarBinding toolbarGroupParticipant) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lblParticipant = lblParticipant;
    this.lblSelectedParticipant = lblSelectedParticipant;
    this.main = main;
    this.rvParticipantList = rvParticipantList;
    this.toolbarGroupParticipant = toolbarGroupParticipant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_remove_participant, parent, false);
    // If attachToParent is true, parent must not be null. The root is added here after inflation
    // rather than by the inflater, so inflate still returns the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveParticipantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = AppResources.id.btnSave;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = AppResources.id.lbl_participant;
      AppCompatTextView lblParticipant = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblParticipant == null) {
        break missingId;
      }

      id = AppResources.id.lbl_selected_participant;
      AppCompatTextView lblSelectedParticipant = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSelectedParticipant == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so it can never be the reported missing
      // view. The cast throws ClassCastException if the root is not a ConstraintLayout, and only
      // after the first three lookups have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.rv_participant_list;
      RecyclerView rvParticipantList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantList == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_group_participant;
      View toolbarGroupParticipant = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupParticipant == null) {
        break missingId;
      }
      // Any exception from the nested toolbar bind propagates from here; on success, the
      // constructor receives this binding rather than the raw view.
      LayoutBaseToolbarBinding binding_toolbarGroupParticipant = LayoutBaseToolbarBinding.bind(toolbarGroupParticipant);

      // The root is passed twice, once as rootView and once as main, and both are the same
      // instance.
      return new ActivityRemoveParticipantBinding((ConstraintLayout) rootView, btnSave,
          lblParticipant, lblSelectedParticipant, main, rvParticipantList,
          binding_toolbarGroupParticipant);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

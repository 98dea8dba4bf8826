/*
 * Binds the participant selection screen's layout: a save button, two labels, the participant list
 * and a toolbar. inflate defers to bind, which finds the four child views and the toolbar in a
 * fixed order and throws, naming the first missing id. main is not looked up but is the root
 * itself, and the toolbar becomes a nested binding.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityGroupParticipantsBinding {
  /**
   * The layout root. Instances made by bind store this same object in main as well.
   */
  public final ConstraintLayout root;

  public final MaterialButton btnSave;

  public final AppCompatTextView lblParticipant;

  public final AppCompatTextView lblSelectedParticipant;

  public final ConstraintLayout main;

  public final RecyclerView rvParticipantList;

  public final LayoutBaseToolbarBinding toolbarGroupParticipant;

  /**
   * Takes every view as given, with no checks. Only instances from bind are guaranteed to hold
   * non-null views.
   */
  public ActivityGroupParticipantsBinding(ConstraintLayout rootView,
      MaterialButton btnSave, AppCompatTextView lblParticipant,
      AppCompatTextView lblSelectedParticipant, ConstraintLayout main,
      RecyclerView rvParticipantList,
      LayoutBaseToolbarBinding toolbarGroupParticipant) {
    this.root = rootView;
    this.btnSave = btnSave;
    this.lblParticipant = lblParticipant;
    this.lblSelectedParticipant = lblSelectedParticipant;
    this.main = main;
    this.rvParticipantList = rvParticipantList;
    this.toolbarGroupParticipant = toolbarGroupParticipant;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityGroupParticipantsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only on request, so bind always gets the
   * layout root. A null parent with attachToParent true fails at addView.
   */
  public static ActivityGroupParticipantsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_group_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, and lookups cover only the views beneath
   * it. If lbl_participant and rv_participant_list are both missing, lbl_participant is reported
   * because it is checked first.
   */
  public static ActivityGroupParticipantsBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = AppResources.id.lbl_participant;
      AppCompatTextView lblParticipant = ViewBindings.findChildViewById(rootView, id);
      if (lblParticipant == null) {
        break missingId;
      }

      id = AppResources.id.lbl_selected_participant;
      AppCompatTextView lblSelectedParticipant = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectedParticipant == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException, rather than the missing-id exception,
      // when the root is not a ConstraintLayout, after three lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.rv_participant_list;
      RecyclerView rvParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantList == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_group_participant;
      View toolbarGroupParticipant = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupParticipant == null) {
        break missingId;
      }
      // Exceptions from the nested bind leave this method directly and bypass the missing-id
      // message.
      LayoutBaseToolbarBinding binding_toolbarGroupParticipant = LayoutBaseToolbarBinding.bind(toolbarGroupParticipant);

      return new ActivityGroupParticipantsBinding((ConstraintLayout) rootView, btnSave,
          lblParticipant, lblSelectedParticipant, main, rvParticipantList,
          binding_toolbarGroupParticipant);
    }
    // Names only the first missing id, in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sound-type dialog layout: a CardView root holding cancel and OK buttons, a card with a
 * spinner and drop-down icon, a notification switch, a guideline and three texts. inflate builds
 * the tree and always ends in bind, which looks up all ten children by id in a fixed order. The
 * binding is constructed only after every lookup succeeds, so each field is non-null once it
 * exists. If any view is absent, bind throws, naming the first id it could not find.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is a direct handle to one view of the card, so callers change the views
 * through these fields rather than looking them up again.
 */
public final class DialogSoundTypeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialCardView cvVolumeType;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatSpinner spVolumeType;

  @NonNull
  public final SwitchMaterial swNotificationOnOff;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSoundType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the ten children and the root as given, with no checks; bind is where their presence
   * is ensured.
   */
  public DialogSoundTypeBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull MaterialCardView cvVolumeType,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatSpinner spVolumeType, @NonNull SwitchMaterial swNotificationOnOff,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSoundType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cvVolumeType = cvVolumeType;
    this.guideline = guideline;
    this.ivDropDown = ivDropDown;
    this.spVolumeType = spVolumeType;
    this.swNotificationOnOff = swNotificationOnOff;
    this.tvDescription = tvDescription;
    this.tvSoundType = tvSoundType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; addView attaches when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sound_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the throw after a break can name it.
    int id;
    // Breaking from this labelled block skips the return below; e.g. if cv_volume_type is missing,
    // the two buttons were found and id still holds cv_volume_type's id.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cv_volume_type;
      // The volume-type card is a required child in its own right, looked up separately from the
      // spinner and icon.
      MaterialCardView cvVolumeType = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVolumeType == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      AppCompatImageView ivDropDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.sp_volume_type;
      // A null here means no view with sp_volume_type exists under the root; a view of another
      // type makes the cast throw ClassCastException.
      AppCompatSpinner spVolumeType = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spVolumeType == null) {
        break missingId;
      }

      // Uses the camelCase id swNotificationOnOff, unlike the snake_case ids around it, so the
      // layout must use that exact id.
      id = R.id.swNotificationOnOff;
      SwitchMaterial swNotificationOnOff = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swNotificationOnOff == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sound_type;
      AppCompatTextView tvSoundType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoundType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a CardView.
      return new DialogSoundTypeBinding((CardView) rootView, btnCancel, btnOk, cvVolumeType,
          guideline, ivDropDown, spVolumeType, swNotificationOnOff, tvDescription, tvSoundType,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

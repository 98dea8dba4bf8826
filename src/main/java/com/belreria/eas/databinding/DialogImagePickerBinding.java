/*
 * Binds the image-picker dialog layout: a MaterialCardView root with an exit button and camera,
 * gallery and title texts. inflate creates the tree and hands it to bind, which finds the four
 * children by id. The object is only built when every lookup succeeds; otherwise bind throws with
 * the missing id's name.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references unchecked; going through bind ensures each came from the same inflated
   * card.
   */
  public DialogImagePickerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnExit, @NonNull AppCompatTextView tvCamera,
      @NonNull AppCompatTextView tvGallery, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView; when attachToParent is true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block to the throw; e.g. if tv_camera is absent,
    // btn_exit was found, but tv_camera's id is the one reported.
    missingId: {
      id = R.id.btn_exit;
      MaterialButton btnExit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      AppCompatTextView tvCamera = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // Uses the id R.id.tvTitle, a different id from the tv_title the other dialog layouts use,
      // so a layout carrying only tv_title fails this lookup.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new DialogImagePickerBinding((MaterialCardView) rootView, btnExit, tvCamera, tvGallery,
          tvTitle);
    }
    // The exception text ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

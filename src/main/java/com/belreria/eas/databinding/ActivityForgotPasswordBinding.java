/*
 * Gives typed access to the views of the activity_forgot_password layout through an
 * inflate-then-bind flow: inflate builds the tree from the layout and passes its root to bind.
 * bind resolves each required view by id and wraps the included toolbar in a
 * LayoutBaseToolbarBinding. The first id that cannot be found stops binding with a
 * NullPointerException naming that id; otherwise a binding with every field set is returned.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  /**
   * Nested binding for the included toolbar, built from the view found under
   * toolbar_forgot_password.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarForgotPassword;

  @NonNull
  public final AppCompatTextView tvForgotPasswordTitle;

  /**
   * Plain field assignment with no checks; the argument order must match the constructor call at
   * the end of bind.
   */
  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialCardView cvImage, @NonNull TextInputEditText etPhoneNumber,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView lblPhoneNumber,
      @NonNull TextInputLayout tiPhoneNumber, @NonNull LayoutBaseToolbarBinding toolbarForgotPassword,
      @NonNull AppCompatTextView tvForgotPasswordTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clContainer = clContainer;
    this.cvImage = cvImage;
    this.etPhoneNumber = etPhoneNumber;
    this.ivUser = ivUser;
    this.lblPhoneNumber = lblPhoneNumber;
    this.tiPhoneNumber = tiPhoneNumber;
    this.toolbarForgotPassword = toolbarForgotPassword;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and parent, if given, only
    // supplies layout params. Attaching is done by hand when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(com.belreria.eas.AppResources.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to hold all nine child views; the checks run in field order and stop at the
   * first one absent.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Example: with btnContinue, cl_container and cv_image present but et_phone_number absent,
      // id ends as et_phone_number and the remaining views are never searched.
      id = com.belreria.eas.AppResources.id.btnContinue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.cv_image;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.et_phone_number;
      TextInputEditText etPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.lbl_phone_number;
      AppCompatTextView lblPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ti_phone_number;
      TextInputLayout tiPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiPhoneNumber == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.toolbar_forgot_password;
      // Only presence is checked for the included layout here; its inner views are handled by
      // LayoutBaseToolbarBinding.bind.
      View toolbarForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForgotPassword == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarForgotPassword = LayoutBaseToolbarBinding.bind(toolbarForgotPassword);

      id = com.belreria.eas.AppResources.id.tv_forgot_password_title;
      AppCompatTextView tvForgotPasswordTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast to ConstraintLayout happens here
      // and throws ClassCastException for any other root type.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnContinue, clContainer,
          cvImage, etPhoneNumber, ivUser, lblPhoneNumber, tiPhoneNumber,
          binding_toolbarForgotPassword, tvForgotPasswordTitle);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

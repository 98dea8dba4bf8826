/*
 * Gives typed access to the password-reset layout's views. inflate builds the layout from its
 * resource and always routes through bind, which finds each required child by id in a fixed order.
 * bind also binds the included toolbar separately and only then constructs the instance, with
 * every reference set once. The first child not found ends bind with a NullPointerException
 * carrying its resource name, so bind never returns a partially filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are meant to come from inflate or bind, which check that each view exists; the public
 * constructor accepts its references as given.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView lblConfirmPassword;

  @NonNull
  public final AppCompatTextView lblPassword;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiPassword;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarResetPassword;

  @NonNull
  public final AppCompatTextView tvResetPasswordTitle;

  public ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCardView cvImage,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView lblConfirmPassword,
      @NonNull AppCompatTextView lblPassword, @NonNull TextInputLayout tiConfirmPassword,
      @NonNull TextInputLayout tiPassword, @NonNull LayoutBaseToolbarBinding toolbarResetPassword,
      @NonNull AppCompatTextView tvResetPasswordTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvImage = cvImage;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivUser = ivUser;
    this.lblConfirmPassword = lblConfirmPassword;
    this.lblPassword = lblPassword;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiPassword = tiPassword;
    this.toolbarResetPassword = toolbarResetPassword;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form, equivalent to inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the root gets no layout params from a container. With attachToParent true,
   * a null parent would be dereferenced at addView, so pass a real container in that case.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Breaking from this label skips the return and lands at the error code, which reads id. Every
    // break comes right after an id assignment, so that value names the view that was absent.
    missingId: {
      // This is the first check. If btnConfirm and tv_reset_password_title are both absent, only
      // btnConfirm is reported, because the block exits at the first null.
      id = AppResources.id.btnConfirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.id.cv_image;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = AppResources.id.et_confirm_password;
      TextInputEditText etConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = AppResources.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.lbl_confirm_password;
      AppCompatTextView lblConfirmPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_password;
      AppCompatTextView lblPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_confirm_password;
      TextInputLayout tiConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_password;
      TextInputLayout tiPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_reset_password;
      View toolbarResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResetPassword == null) {
        break missingId;
      }
      // The toolbar is bound right after it is found, before tv_reset_password_title is checked,
      // so any exception from the nested bind comes before that lookup.
      LayoutBaseToolbarBinding binding_toolbarResetPassword = LayoutBaseToolbarBinding.bind(toolbarResetPassword);

      id = AppResources.id.tv_reset_password_title;
      AppCompatTextView tvResetPasswordTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null. rootView is cast to
      // ConstraintLayout here, so a root of another type fails only at this point.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnConfirm, cvImage,
          etConfirmPassword, etPassword, ivUser, lblConfirmPassword, lblPassword,
          tiConfirmPassword, tiPassword, binding_toolbarResetPassword, tvResetPasswordTitle);
    }
    // Resolves the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

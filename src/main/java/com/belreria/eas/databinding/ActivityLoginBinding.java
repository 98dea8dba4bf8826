/*
 * Binds the views of the activity_login layout to typed final fields, so callers can reach the
 * phone-number and password inputs, labels, image card and buttons without looking them up one by
 * one. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each of fourteen required child ids in a
 * fixed order and builds the binding only when all are found. The first absent id stops the search
 * with a NullPointerException naming that id. The object holds nothing beyond the references set
 * once in its constructor.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind gets it by casting the view it was given to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView lblForgetPassword;

  @NonNull
  public final AppCompatTextView lblPassword;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  @NonNull
  public final AppCompatTextView tvDoNotHaveAnAccount;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Only stores references and checks nothing; bind is the path that verifies each view exists
   * before calling this.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView cvImage,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhoneNumber,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView lblForgetPassword,
      @NonNull AppCompatTextView lblPassword, @NonNull AppCompatTextView lblPhoneNumber,
      @NonNull TextInputLayout tiPassword, @NonNull TextInputLayout tiPhoneNumber,
      @NonNull AppCompatTextView tvDoNotHaveAnAccount, @NonNull AppCompatTextView tvLoginTitle,
      @NonNull AppCompatTextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clContainer = clContainer;
    this.cvImage = cvImage;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivUser = ivUser;
    this.lblForgetPassword = lblForgetPassword;
    this.lblPassword = lblPassword;
    this.lblPhoneNumber = lblPhoneNumber;
    this.tiPassword = tiPassword;
    this.tiPhoneNumber = tiPhoneNumber;
    this.tvDoNotHaveAnAccount = tvDoNotHaveAnAccount;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than
    // plain View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without parent-supplied
    // LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent generate layout params for the root, while
    // inflate still returns the root itself rather than the parent.
    View root = inflater.inflate(AppResources.layout.activity_login, parent, false);
    // Because attaching is done by hand here, attachToParent true needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the root goes through bind, so a layout missing a required view
    // fails right at inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it at the
    // missing id, which the error message then reports.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw below.
    missingId: {
      id = AppResources.id.btn_login;
      // The cast assumes the view with this id is a MaterialButton; a view of another class under
      // the same id would raise ClassCastException, not the missing-view error.
      MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = AppResources.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = AppResources.id.cv_image;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = AppResources.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = AppResources.id.et_phone_number;
      TextInputEditText etPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.lbl_forget_password;
      AppCompatTextView lblForgetPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblForgetPassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_password;
      AppCompatTextView lblPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_phone_number;
      AppCompatTextView lblPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.ti_password;
      TextInputLayout tiPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_phone_number;
      TextInputLayout tiPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.tv_do_not_have_an_account;
      AppCompatTextView tvDoNotHaveAnAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotHaveAnAccount == null) {
        break missingId;
      }

      id = AppResources.id.tv_login_title;
      AppCompatTextView tvLoginTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_register;
      AppCompatTextView tvRegister = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root itself is cast rather than
      // searched for.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, clContainer, cvImage,
          etPassword, etPhoneNumber, ivUser, lblForgetPassword, lblPassword, lblPhoneNumber,
          tiPassword, tiPhoneNumber, tvDoNotHaveAnAccount, tvLoginTitle, tvRegister);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a missing
    // tv_register gives a message ending in id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

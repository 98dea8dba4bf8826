/*
 * Gives typed access to the views of the registration screen layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by resource id, wraps the included
 * toolbar in its own nested binding, and passes everything to the constructor. The only state is
 * the resulting final fields, set once, and getRoot returns the same root that bind received. If a
 * required view is absent, bind stops at the first one in its lookup order and throws a
 * NullPointerException naming that id, so callers get either a fully populated binding or an
 * exception.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and annotated non-null; bind keeps that promise by refusing to construct an
 * instance when any lookup returns null.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the same object bind received. The cast to ConstraintLayout happens only at
   * construction, after every child lookup has succeeded, so a root of another type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatCheckBox chbTernAndCondition;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etContactPhoneNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final FloatingActionButton fabGallery;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final AppCompatTextView lblConfirmPassword;

  @NonNull
  public final AppCompatTextView lblContactPhoneNumber;

  @NonNull
  public final AppCompatTextView lblEmail;

  @NonNull
  public final AppCompatTextView lblName;

  @NonNull
  public final AppCompatTextView lblPassword;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  @NonNull
  public final AppCompatTextView lblTnc;

  @NonNull
  public final TextInputLayout tiAddress;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiContactPhoneNumber;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a view, so the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarRegister;

  @NonNull
  public final AppCompatTextView tvAlreadyHaveAnAccount;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * Stores the references exactly as given and does no null checks of its own; bind is the path
   * that ensures each argument was actually found.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRegister,
      @NonNull AppCompatCheckBox chbTernAndCondition, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialCardView cvImage, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etContactPhoneNumber,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhoneNumber,
      @NonNull FloatingActionButton fabCamera, @NonNull FloatingActionButton fabGallery,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView lblAddress,
      @NonNull AppCompatTextView lblConfirmPassword, @NonNull AppCompatTextView lblContactPhoneNumber,
      @NonNull AppCompatTextView lblEmail, @NonNull AppCompatTextView lblName,
      @NonNull AppCompatTextView lblPassword, @NonNull AppCompatTextView lblPhoneNumber,
      @NonNull AppCompatTextView lblTnc, @NonNull TextInputLayout tiAddress,
      @NonNull TextInputLayout tiConfirmPassword, @NonNull TextInputLayout tiContactPhoneNumber,
      @NonNull TextInputLayout tiEmail, @NonNull TextInputLayout tiName,
      @NonNull TextInputLayout tiPassword, @NonNull TextInputLayout tiPhoneNumber,
      @NonNull LayoutBaseToolbarBinding toolbarRegister, @NonNull AppCompatTextView tvAlreadyHaveAnAccount,
      @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.chbTernAndCondition = chbTernAndCondition;
    this.clContainer = clContainer;
    this.cvImage = cvImage;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etContactPhoneNumber = etContactPhoneNumber;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.fabCamera = fabCamera;
    this.fabGallery = fabGallery;
    this.ivUser = ivUser;
    this.lblAddress = lblAddress;
    this.lblConfirmPassword = lblConfirmPassword;
    this.lblContactPhoneNumber = lblContactPhoneNumber;
    this.lblEmail = lblEmail;
    this.lblName = lblName;
    this.lblPassword = lblPassword;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblTnc = lblTnc;
    this.tiAddress = tiAddress;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiContactPhoneNumber = tiContactPhoneNumber;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPassword = tiPassword;
    this.tiPhoneNumber = tiPhoneNumber;
    this.toolbarRegister = toolbarRegister;
    this.tvAlreadyHaveAnAccount = tvAlreadyHaveAnAccount;
    this.tvLogin = tvLogin;
  }

  /**
   * Satisfies ViewBinding, returning the root typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no container. It inflates with no parent and never attaches,
   * so the caller must place the root itself, for example by handing getRoot to an activity as its
   * content.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and always with
    // attachToRoot false. That way inflate returns the layout's own root rather than parent, and
    // bind receives the right view.
    View root = inflater.inflate(AppResources.layout.activity_register, parent, false);
    // Attaching happens here instead, after inflation, and the root is appended as the last child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from here as the NullPointerException thrown by bind, which runs
    // after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and constructs the binding only if all are
   * found. It works equally on a root inflated elsewhere, as long as that root carries this
   * layout's ids.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block provides an early exit: any failed lookup breaks out, skipping the return,
    // and control falls to the error code below. Every break follows an assignment to id, so id is
    // definitely assigned there.
    missingId: {
      // Lookup order decides which id is reported. If both et_email and lbl_name are absent, the
      // break at et_email happens first and only that name appears in the message.
      id = AppResources.id.btn_register;
      // The cast assumes the view under this id has the declared class; a view of another type
      // throws ClassCastException instead of the missing-view error.
      MaterialButton btnRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = AppResources.id.chbTernAndCondition;
      AppCompatCheckBox chbTernAndCondition = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chbTernAndCondition == null) {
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

      id = AppResources.id.et_address;
      TextInputEditText etAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = AppResources.id.et_confirm_password;
      TextInputEditText etConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.et_contact_phone_number;
      TextInputEditText etContactPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = AppResources.id.et_name;
      TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = AppResources.id.fab_camera;
      FloatingActionButton fabCamera = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = AppResources.id.fab_gallery;
      FloatingActionButton fabGallery = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabGallery == null) {
        break missingId;
      }

      id = AppResources.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.lbl_address;
      AppCompatTextView lblAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = AppResources.id.lbl_confirm_password;
      AppCompatTextView lblConfirmPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_contact_phone_number;
      AppCompatTextView lblContactPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblContactPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.lbl_email;
      AppCompatTextView lblEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = AppResources.id.lbl_name;
      AppCompatTextView lblName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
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

      id = AppResources.id.lbl_tnc;
      AppCompatTextView lblTnc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTnc == null) {
        break missingId;
      }

      id = AppResources.id.ti_address;
      TextInputLayout tiAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiAddress == null) {
        break missingId;
      }

      id = AppResources.id.ti_confirm_password;
      TextInputLayout tiConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_contact_phone_number;
      TextInputLayout tiContactPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiContactPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.ti_email;
      TextInputLayout tiEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = AppResources.id.ti_name;
      TextInputLayout tiName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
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

      id = AppResources.id.toolbar_register;
      // The included toolbar is fetched as a plain View because only its presence is checked here;
      // its inner views are resolved by the nested binding below.
      View toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from
      // LayoutBaseToolbarBinding.bind propagates before tv_already_have_an_account and tv_login
      // are checked.
      LayoutBaseToolbarBinding binding_toolbarRegister = LayoutBaseToolbarBinding.bind(toolbarRegister);

      id = AppResources.id.tv_already_have_an_account;
      AppCompatTextView tvAlreadyHaveAnAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAnAccount == null) {
        break missingId;
      }

      id = AppResources.id.tv_login;
      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swap would compile
      // yet wire the wrong view.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, chbTernAndCondition,
          clContainer, cvImage, etAddress, etConfirmPassword, etContactPhoneNumber, etEmail, etName,
          etPassword, etPhoneNumber, fabCamera, fabGallery, ivUser, lblAddress, lblConfirmPassword,
          lblContactPhoneNumber, lblEmail, lblName, lblPassword, lblPhoneNumber, lblTnc, tiAddress,
          tiConfirmPassword, tiContactPhoneNumber, tiEmail, tiName, tiPassword, tiPhoneNumber,
          binding_toolbarRegister, tvAlreadyHaveAnAccount, tvLogin);
    }
    // Turns the numeric id of the first absent view into its full package:type/entry resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as an unchecked exception. Nothing here catches it, so it
    // propagates to whichever inflate or bind call started the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

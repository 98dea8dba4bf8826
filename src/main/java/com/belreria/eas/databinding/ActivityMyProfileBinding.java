/*
 * Binds the activity_my_profile layout to typed fields for a profile form. The form holds five
 * text inputs with their TextInputLayout wrappers and labels, a gender card with two radio
 * buttons, a user image card with camera and gallery action buttons, cancel and update buttons,
 * and the included base toolbar. inflate creates the layout and passes its root to bind, which
 * makes 27 lookups in a fixed order and builds the binding only when each one succeeds. The first
 * missing id stops the search and is reported in a NullPointerException, so later ids are not
 * checked.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Root of the layout; bind obtains it by casting the given view, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvGender;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etContactPhoneNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final FloatingActionButton fabGallery;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final AppCompatTextView lblContactPhoneNumber;

  @NonNull
  public final AppCompatTextView lblEmail;

  @NonNull
  public final AppCompatTextView lblGender;

  @NonNull
  public final AppCompatTextView lblName;

  @NonNull
  public final AppCompatTextView lblPhoneNumber;

  /**
   * Plain framework RadioButton, unlike the AppCompat and Material classes used for most other
   * views; the cast in bind must match this type.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextInputLayout tiAddress;

  @NonNull
  public final TextInputLayout tiContactPhoneNumber;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPhoneNumber;

  /**
   * Nested binding produced by LayoutBaseToolbarBinding.bind from the view found under
   * toolbar_my_profile.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarMyProfile;

  /**
   * Parameters follow the field order and bind passes them in that order, so adding a view means
   * updating the field, parameter, assignment and bind call together.
   */
  public ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpdate,
      @NonNull MaterialCardView cvGender, @NonNull MaterialCardView cvImage,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etContactPhoneNumber,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhoneNumber, @NonNull FloatingActionButton fabCamera,
      @NonNull FloatingActionButton fabGallery, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatTextView lblAddress,
      @NonNull AppCompatTextView lblContactPhoneNumber, @NonNull AppCompatTextView lblEmail,
      @NonNull AppCompatTextView lblGender, @NonNull AppCompatTextView lblName,
      @NonNull AppCompatTextView lblPhoneNumber, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull TextInputLayout tiAddress,
      @NonNull TextInputLayout tiContactPhoneNumber, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiName, @NonNull TextInputLayout tiPhoneNumber,
      @NonNull LayoutBaseToolbarBinding toolbarMyProfile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.cvGender = cvGender;
    this.cvImage = cvImage;
    this.etAddress = etAddress;
    this.etContactPhoneNumber = etContactPhoneNumber;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.fabCamera = fabCamera;
    this.fabGallery = fabGallery;
    this.ivGender = ivGender;
    this.ivUser = ivUser;
    this.lblAddress = lblAddress;
    this.lblContactPhoneNumber = lblContactPhoneNumber;
    this.lblEmail = lblEmail;
    this.lblGender = lblGender;
    this.lblName = lblName;
    this.lblPhoneNumber = lblPhoneNumber;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tiAddress = tiAddress;
    this.tiContactPhoneNumber = tiContactPhoneNumber;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPhoneNumber = tiPhoneNumber;
    this.toolbarMyProfile = toolbarMyProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-supplied LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so inflate returns the layout root; with attachToParent
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(AppResources.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Each null result breaks out of this block and bypasses the constructor; because lookups run
    // in a fixed order, that order decides which id is reported, e.g. with both et_email and
    // rbMale absent only et_email appears in the message.
    missingId: {
      id = AppResources.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.id.btnUpdate;
      MaterialButton btnUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = AppResources.id.cv_gender;
      MaterialCardView cvGender = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGender == null) {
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

      id = AppResources.id.iv_gender;
      AppCompatImageView ivGender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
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

      id = AppResources.id.lbl_gender;
      AppCompatTextView lblGender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = AppResources.id.lbl_name;
      AppCompatTextView lblName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = AppResources.id.lbl_phone_number;
      AppCompatTextView lblPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.rbFemale;
      // Cast to the framework RadioButton; a view declared with a different class under this id
      // would throw ClassCastException instead of reaching the missing-view error.
      RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = AppResources.id.rbMale;
      RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = AppResources.id.ti_address;
      TextInputLayout tiAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiAddress == null) {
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

      id = AppResources.id.ti_phone_number;
      TextInputLayout tiPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiPhoneNumber == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_my_profile;
      // Found as a generic View because it is wrapped by LayoutBaseToolbarBinding rather than
      // stored directly.
      View toolbarMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyProfile == null) {
        break missingId;
      }
      // Called only after the null check above, so this method never gives the nested binding a
      // null view.
      LayoutBaseToolbarBinding binding_toolbarMyProfile = LayoutBaseToolbarBinding.bind(toolbarMyProfile);

      // All 27 lookups have succeeded here; the root is cast to ConstraintLayout, which fails with
      // ClassCastException if activity_my_profile has another root type.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          cvGender, cvImage, etAddress, etContactPhoneNumber, etEmail, etName, etPhoneNumber,
          fabCamera, fabGallery, ivGender, ivUser, lblAddress, lblContactPhoneNumber, lblEmail,
          lblGender, lblName, lblPhoneNumber, rbFemale, rbMale, tiAddress, tiContactPhoneNumber,
          tiEmail, tiName, tiPhoneNumber, binding_toolbarMyProfile);
    }
    // Resolves the numeric id to its package:type/entry name, e.g. a missing fab_gallery yields a
    // message ending in id/fab_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

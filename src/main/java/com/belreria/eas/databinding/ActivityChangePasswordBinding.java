/*
 * Holds typed references to the views of the change-password layout so callers reach them without
 * repeated lookups. Callers either use one of the two inflate methods, which create the root and
 * then call bind, or call bind directly on a root that already exists. bind looks up each required
 * child by id in a fixed order and casts it to its expected widget type. It wraps the toolbar
 * child in its own nested binding and builds the instance only when every lookup succeeds. All
 * references are final, so one instance describes one inflated view tree for its whole life.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * Instances carry fourteen already resolved references, and nothing here queries the tree again,
 * so views later swapped out of the hierarchy are not reflected in these fields.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the layout; bind gets it by casting the view it was given, so it is the same object
   * the caller passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final AppCompatImageView ivChangePassword;

  @NonNull
  public final AppCompatTextView lblConfirmPassword;

  @NonNull
  public final AppCompatTextView lblNewPassword;

  @NonNull
  public final AppCompatTextView lblOldPassword;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiNewPassword;

  @NonNull
  public final TextInputLayout tiOldPassword;

  /**
   * Kept as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarChangePassword;

  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpdate,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOldPassword, @NonNull AppCompatImageView ivChangePassword,
      @NonNull AppCompatTextView lblConfirmPassword, @NonNull AppCompatTextView lblNewPassword,
      @NonNull AppCompatTextView lblOldPassword, @NonNull TextInputLayout tiConfirmPassword,
      @NonNull TextInputLayout tiNewPassword, @NonNull TextInputLayout tiOldPassword,
      @NonNull LayoutBaseToolbarBinding toolbarChangePassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivChangePassword = ivChangePassword;
    this.lblConfirmPassword = lblConfirmPassword;
    this.lblNewPassword = lblNewPassword;
    this.lblOldPassword = lblOldPassword;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiNewPassword = tiNewPassword;
    this.tiOldPassword = tiOldPassword;
    this.toolbarChangePassword = toolbarChangePassword;
  }

  /**
   * Fulfils the ViewBinding contract by handing back the stored root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's layout
   * width and height attributes are not applied until it is added to some parent.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is false here and done below, so bind receives the layout root itself and not the
    // parent.
    View root = inflater.inflate(AppResources.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids, including one not inflated here. The root must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported,
      // btnCancel before btnUpdate and so on. Each cast throws ClassCastException if the view with
      // that id has another type.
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

      id = AppResources.id.et_confirm_password;
      TextInputEditText etConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.et_new_password;
      TextInputEditText etNewPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = AppResources.id.et_old_password;
      TextInputEditText etOldPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = AppResources.id.ivChangePassword;
      AppCompatImageView ivChangePassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_confirm_password;
      AppCompatTextView lblConfirmPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_new_password;
      AppCompatTextView lblNewPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblNewPassword == null) {
        break missingId;
      }

      id = AppResources.id.lbl_old_password;
      AppCompatTextView lblOldPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblOldPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_confirm_password;
      TextInputLayout tiConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_new_password;
      TextInputLayout tiNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiNewPassword == null) {
        break missingId;
      }

      id = AppResources.id.ti_old_password;
      TextInputLayout tiOldPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiOldPassword == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and then handed to LayoutBaseToolbarBinding.bind.
      // Any exception from that call propagates from here rather than through the missingId path.
      id = AppResources.id.toolbar_change_password;
      View toolbarChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangePassword == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarChangePassword = LayoutBaseToolbarBinding.bind(toolbarChangePassword);

      // Reached only when all thirteen child lookups returned non-null views.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          etConfirmPassword, etNewPassword, etOldPassword, ivChangePassword, lblConfirmPassword,
          lblNewPassword, lblOldPassword, tiConfirmPassword, tiNewPassword, tiOldPassword,
          binding_toolbarChangePassword);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form for the message, and itself throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to handle a broken
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

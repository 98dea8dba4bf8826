/*
 * Wraps the views of the activity_otp layout in typed final fields, so callers reach them without
 * repeated lookups. inflate builds the view tree and hands its root to bind; bind can also be
 * called directly on a tree that already exists. bind looks up every required child by resource ID
 * in a fixed order and builds the nested toolbar binding. It then either returns a fully populated
 * instance or throws naming the first ID it could not find. Fields are set once in the
 * constructor, so a binding stays tied to one view tree.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityOtpBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialCardView cvImage;

  /**
   * First of six separate edit fields, etOtp1 to etOtp6, each bound to its own ID rather than
   * gathered into an array.
   */
  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  @NonNull
  public final AppCompatEditText etOtp5;

  @NonNull
  public final AppCompatEditText etOtp6;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final ConstraintLayout otpContainer;

  @NonNull
  public final TextView textView3;

  /**
   * Holds a nested binding rather than a raw View, so the included toolbar's contents are reached
   * through that object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarOtp;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTimer;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

  public ActivityOtpBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnResend,
      @NonNull MaterialButton btnVerify, @NonNull MaterialCardView cvImage,
      @NonNull AppCompatEditText etOtp1, @NonNull AppCompatEditText etOtp2,
      @NonNull AppCompatEditText etOtp3, @NonNull AppCompatEditText etOtp4,
      @NonNull AppCompatEditText etOtp5, @NonNull AppCompatEditText etOtp6,
      @NonNull AppCompatImageView ivUser, @NonNull ConstraintLayout otpContainer,
      @NonNull TextView textView3, @NonNull LayoutBaseToolbarBinding toolbarOtp,
      @NonNull TextView tvExpire, @NonNull TextView tvExpireTimer,
      @NonNull AppCompatTextView tvOtpTitle) {
    this.root = root;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.cvImage = cvImage;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.ivUser = ivUser;
    this.otpContainer = otpContainer;
    this.textView3 = textView3;
    this.toolbarOtp = toolbarOtp;
    this.tvExpire = tvExpire;
    this.tvExpireTimer = tvExpireTimer;
    this.tvOtpTitle = tvOtpTitle;
  }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout parameters for the
   * root. The root is then added by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, it still
    // holds the missing ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; a full pass returns from inside it.
    missingId: {
      id = AppResources.id.btn_resend;
      // findChildViewById searches beneath rootView, not rootView itself; the cast throws
      // ClassCastException if a view with this ID has another type.
      MaterialButton btnResend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = AppResources.id.btn_verify;
      MaterialButton btnVerify = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = AppResources.id.cv_image;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = AppResources.id.etOtp1;
      AppCompatEditText etOtp1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = AppResources.id.etOtp2;
      AppCompatEditText etOtp2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = AppResources.id.etOtp3;
      AppCompatEditText etOtp3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = AppResources.id.etOtp4;
      AppCompatEditText etOtp4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = AppResources.id.etOtp5;
      AppCompatEditText etOtp5 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = AppResources.id.etOtp6;
      AppCompatEditText etOtp6 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = AppResources.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.otp_container;
      ConstraintLayout otpContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = AppResources.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_otp;
      View toolbarOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOtp == null) {
        break missingId;
      }
      // This nested bind runs before the expiry and title views are looked up, so any failure it
      // raises comes before theirs.
      LayoutBaseToolbarBinding binding_toolbarOtp = LayoutBaseToolbarBinding.bind(toolbarOtp);

      id = AppResources.id.tv_expire;
      TextView tvExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = AppResources.id.tv_expire_timer;
      TextView tvExpireTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimer == null) {
        break missingId;
      }

      id = AppResources.id.tv_otp_title;
      AppCompatTextView tvOtpTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, after all lookups succeed, if rootView is not a
      // ConstraintLayout.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnResend, btnVerify, cvImage,
          etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, ivUser, otpContainer, textView3,
          binding_toolbarOtp, tvExpire, tvExpireTimer, tvOtpTitle);
    }
    // Gives the full resource name in package:id/entry form; for example, if etOtp3 is absent,
    // lookups stop there and the message ends with id/etOtp3 even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

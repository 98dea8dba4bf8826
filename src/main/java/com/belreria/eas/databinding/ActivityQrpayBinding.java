/*
 * Wraps the activity_qrpay layout in final fields: a payment-check button, a QR image view, an
 * included toolbar and a description text. inflate creates the tree and passes its root to bind.
 * bind looks up the four children in order and returns a binding only when all are present,
 * otherwise throwing with the first missing ID.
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
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityQrpayBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnCheckPayment;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Nested binding for the included toolbar rather than the raw View.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarQrPay;

  @NonNull
  public final AppCompatTextView tvDescription;

  public ActivityQrpayBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnCheckPayment, @NonNull AppCompatImageView ivQrCode,
      @NonNull LayoutBaseToolbarBinding toolbarQrPay, @NonNull AppCompatTextView tvDescription) {
    this.root = root;
    this.btnCheckPayment = btnCheckPayment;
    this.ivQrCode = ivQrCode;
    this.toolbarQrPay = toolbarQrPay;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static ActivityQrpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.activity_qrpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrpayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: btnCheckPayment is
    // checked first, tvDescription last.
    missingId: {
      id = AppResources.id.btnCheckPayment;
      MaterialButton btnCheckPayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPayment == null) {
        break missingId;
      }

      id = AppResources.id.ivQrCode;
      AppCompatImageView ivQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_qr_pay;
      // Fetched as a plain View and wrapped in LayoutBaseToolbarBinding before tvDescription is
      // checked.
      View toolbarQrPay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQrPay == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarQrPay = LayoutBaseToolbarBinding.bind(toolbarQrPay);

      id = AppResources.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityQrpayBinding((ConstraintLayout) rootView, btnCheckPayment, ivQrCode,
          binding_toolbarQrPay, tvDescription);
    }
    // getResourceName gives the full package:id/entry name; for example, with ivQrCode absent the
    // message ends in id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

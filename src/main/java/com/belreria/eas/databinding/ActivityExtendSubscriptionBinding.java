/*
 * Holds typed references to every view of the activity_extend_subscription layout, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * from that layout and hands its root to bind, while bind alone can wrap a tree that already
 * exists. bind looks up each view by id in a fixed order and wraps the included toolbar in its own
 * LayoutBaseToolbarBinding. It constructs the object only once all lookups succeed, and the first
 * missing view aborts with an exception naming its id. All fields are final and set once in the
 * constructor, so a binding never changes after bind returns.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * In this file, instances come from bind or from the inflate overloads that call it, and that path
 * ensures every field is non-null even though the constructor is public.
 */
public final class ActivityExtendSubscriptionBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final ConstraintLayout clPromoCode;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final AppCompatTextView lblDiscountFee;

  @NonNull
  public final AppCompatTextView lblMemberFee;

  @NonNull
  public final AppCompatTextView lblPromoCode;

  @NonNull
  public final AppCompatTextView lblSubscriptionPlan;

  @NonNull
  public final AppCompatTextView lblTotalFee;

  @NonNull
  public final RecyclerView rvExtendPackageList;

  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final TextInputLayout tiPromoCode;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw View, so the
   * toolbar's own views are reached through that object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarExtendSubscription;

  @NonNull
  public final AppCompatTextView tvActivationOr;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvDiscountFee;

  @NonNull
  public final AppCompatTextView tvExtendPackage;

  @NonNull
  public final AppCompatTextView tvMemberFee;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvSubscriptionPlan;

  @NonNull
  public final AppCompatTextView tvTitlePaymentMethod;

  @NonNull
  public final AppCompatTextView tvTotalFee;

  @NonNull
  public final View vActivationEnd;

  @NonNull
  public final View vActivationStart;

  /**
   * Stores each argument as given, without checks. bind passes arguments in exactly this
   * positional order, so any reordering here must be matched there. This matters most among the
   * many AppCompatTextView parameters, where a swap would still compile.
   */
  public ActivityExtendSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribe, @NonNull ConstraintLayout clPromoCode,
      @NonNull TextInputEditText etPromoCode, @NonNull AppCompatTextView lblDiscountFee,
      @NonNull AppCompatTextView lblMemberFee, @NonNull AppCompatTextView lblPromoCode,
      @NonNull AppCompatTextView lblSubscriptionPlan, @NonNull AppCompatTextView lblTotalFee,
      @NonNull RecyclerView rvExtendPackageList, @NonNull RecyclerView rvPaymentMethodList,
      @NonNull TextInputLayout tiPromoCode,
      @NonNull LayoutBaseToolbarBinding toolbarExtendSubscription,
      @NonNull AppCompatTextView tvActivationOr, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvDiscountFee, @NonNull AppCompatTextView tvExtendPackage,
      @NonNull AppCompatTextView tvMemberFee, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvSubscriptionPlan, @NonNull AppCompatTextView tvTitlePaymentMethod,
      @NonNull AppCompatTextView tvTotalFee, @NonNull View vActivationEnd,
      @NonNull View vActivationStart) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clPromoCode = clPromoCode;
    this.etPromoCode = etPromoCode;
    this.lblDiscountFee = lblDiscountFee;
    this.lblMemberFee = lblMemberFee;
    this.lblPromoCode = lblPromoCode;
    this.lblSubscriptionPlan = lblSubscriptionPlan;
    this.lblTotalFee = lblTotalFee;
    this.rvExtendPackageList = rvExtendPackageList;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.tiPromoCode = tiPromoCode;
    this.toolbarExtendSubscription = toolbarExtendSubscription;
    this.tvActivationOr = tvActivationOr;
    this.tvApply = tvApply;
    this.tvDiscountFee = tvDiscountFee;
    this.tvExtendPackage = tvExtendPackage;
    this.tvMemberFee = tvMemberFee;
    this.tvNote = tvNote;
    this.tvSubscriptionPlan = tvSubscriptionPlan;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTotalFee = tvTotalFee;
    this.vActivationEnd = vActivationEnd;
    this.vActivationStart = vActivationStart;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExtendSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static ActivityExtendSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout params. Attaching afterwards by hand keeps
    // bind working on the layout root.
    View root = inflater.inflate(com.belreria.eas.AppResources.layout.activity_extend_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's ConstraintLayout root. A root of another type fails the
   * cast with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityExtendSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // The label and the later String local share the name missingId; Java keeps labels in their
    // own namespace, so they don't clash. Each break jumps past the return to the exception code
    // after the block.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the view just searched for.
      // Example: if btn_subscribe is found but cl_promo_code is not, id is left as cl_promo_code
      // and the exception names it. Later views are never checked, so only the first missing one
      // in this order is reported.
      id = com.belreria.eas.AppResources.id.btn_subscribe;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view of the
      // wrong class under this id fails the cast with ClassCastException instead of producing the
      // missing-view message.
      MaterialButton btnSubscribe = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.cl_promo_code;
      ConstraintLayout clPromoCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPromoCode == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.et_promo_code;
      TextInputEditText etPromoCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.lbl_discount_fee;
      AppCompatTextView lblDiscountFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountFee == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.lbl_member_fee;
      AppCompatTextView lblMemberFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblMemberFee == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.lbl_promo_code;
      AppCompatTextView lblPromoCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPromoCode == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.lbl_subscription_plan;
      AppCompatTextView lblSubscriptionPlan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSubscriptionPlan == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.lbl_total_fee;
      AppCompatTextView lblTotalFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTotalFee == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.rv_extend_package_list;
      RecyclerView rvExtendPackageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExtendPackageList == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.rv_payment_method_list;
      RecyclerView rvPaymentMethodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodList == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.ti_promo_code;
      TextInputLayout tiPromoCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiPromoCode == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.toolbar_extend_subscription;
      // The included toolbar is first found as a plain View, so only its presence is checked here;
      // its inner views are resolved by LayoutBaseToolbarBinding.bind on the next step.
      View toolbarExtendSubscription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtendSubscription == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure it raises surfaces ahead of the checks on
      // tv_activation_or and the views after it.
      LayoutBaseToolbarBinding binding_toolbarExtendSubscription = LayoutBaseToolbarBinding.bind(toolbarExtendSubscription);

      id = com.belreria.eas.AppResources.id.tv_activation_or;
      AppCompatTextView tvActivationOr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivationOr == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tvApply;
      AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tv_discount_fee;
      AppCompatTextView tvDiscountFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tv_extend_package;
      AppCompatTextView tvExtendPackage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtendPackage == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tv_member_fee;
      AppCompatTextView tvMemberFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberFee == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tvNote;
      AppCompatTextView tvNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tv_subscription_plan;
      AppCompatTextView tvSubscriptionPlan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlan == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tv_title_payment_method;
      AppCompatTextView tvTitlePaymentMethod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.tv_total_fee;
      AppCompatTextView tvTotalFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // vActivationEnd and vActivationStart are kept as plain View, so no cast is made and any
      // view type with these ids is accepted.
      id = com.belreria.eas.AppResources.id.v_activation_end;
      View vActivationEnd = ViewBindings.findChildViewById(rootView, id);
      if (vActivationEnd == null) {
        break missingId;
      }

      id = com.belreria.eas.AppResources.id.v_activation_start;
      View vActivationStart = ViewBindings.findChildViewById(rootView, id);
      if (vActivationStart == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityExtendSubscriptionBinding((ConstraintLayout) rootView, btnSubscribe,
          clPromoCode, etPromoCode, lblDiscountFee, lblMemberFee, lblPromoCode, lblSubscriptionPlan,
          lblTotalFee, rvExtendPackageList, rvPaymentMethodList, tiPromoCode,
          binding_toolbarExtendSubscription, tvActivationOr, tvApply, tvDiscountFee, tvExtendPackage,
          tvMemberFee, tvNote, tvSubscriptionPlan, tvTitlePaymentMethod, tvTotalFee, vActivationEnd,
          vActivationStart);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout out of step with this binding; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

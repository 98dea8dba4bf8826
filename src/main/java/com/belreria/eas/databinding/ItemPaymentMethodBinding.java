/*
 * Holds typed references to the views of the item_payment_method layout: a ConstraintLayout root
 * with an image view and a radio button. Both inflate overloads inflate that layout and end in
 * bind. bind finds the two children by id and throws if either is missing. The root itself fills
 * both rootView and paymentMethodContainer.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentMethodBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * The root layout itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout paymentMethodContainer;

    @NonNull
    public final AppCompatRadioButton rdPaymentMethod;

    public ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView ivLogo,
                                     @NonNull ConstraintLayout paymentMethodContainer,
                                     @NonNull AppCompatRadioButton rdPaymentMethod) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.paymentMethodContainer = paymentMethodContainer;
        this.rdPaymentMethod = rdPaymentMethod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens on the next lines, which need a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.item_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The lookup uses AppResources.id.iv_logo, whose name differs from the field ivLogo.
            id = AppResources.id.iv_logo;
            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Taken by cast, not by lookup; a root of another type throws ClassCastException.
            ConstraintLayout paymentMethodContainer = (ConstraintLayout) rootView;

            id = AppResources.id.rdPaymentMethod;
            AppCompatRadioButton rdPaymentMethod = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rdPaymentMethod == null) {
                break missingId;
            }

            return new ItemPaymentMethodBinding(paymentMethodContainer, ivLogo,
                    paymentMethodContainer, rdPaymentMethod);
        }
        // Reached only through a break, with id on the missing view; a missing radio button puts
        // the resource name of AppResources.id.rdPaymentMethod into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

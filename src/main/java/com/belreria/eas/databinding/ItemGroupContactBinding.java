/*
 * Holds typed references to the views of the item_group_contact layout: a root card with a
 * checkbox, an image card with an image view, and three text views. Both inflate overloads end in
 * bind, and bind can also be given a root that was already inflated. bind looks up the children by
 * id in a fixed order and throws at the first one it can't find, so any binding it returns has
 * every field set. getRoot hands back the card to place in a list or container.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupContactBinding implements ViewBinding {

    /**
     * The root card; bind passes this same object as cvContact too.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatCheckBox cbCheck;

    @NonNull
    public final MaterialCardView cvContact;

    @NonNull
    public final MaterialCardView cvImage;

    @NonNull
    public final AppCompatImageView ivUser;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhone;

    public ItemGroupContactBinding(@NonNull MaterialCardView rootView,
                                    @NonNull AppCompatCheckBox cbCheck, @NonNull MaterialCardView cvContact,
                                    @NonNull MaterialCardView cvImage, @NonNull AppCompatImageView ivUser,
                                    @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName,
                                    @NonNull AppCompatTextView tvPhone) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.cvContact = cvContact;
        this.cvImage = cvImage;
        this.ivUser = ivUser;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupContactBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done by hand below,
        // so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.item_group_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupContactBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the missing view: if tvName
        // is absent, the error names the resource name of AppResources.id.tvName.
        missingId: {
            id = AppResources.id.cbCheck;
            AppCompatCheckBox cbCheck = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root of another type throws ClassCastException
            // rather than the missing-view error.
            MaterialCardView cvContact = (MaterialCardView) rootView;

            id = AppResources.id.cvImage;
            MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = AppResources.id.ivUser;
            AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = AppResources.id.tvAddress;
            AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = AppResources.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = AppResources.id.tvPhone;
            AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ItemGroupContactBinding(cvContact, cbCheck, cvContact,
                    cvImage, ivUser, tvAddress, tvName, tvPhone);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the item_ringtone layout: a root card with a
 * ConstraintLayout, three MaterialButtons and two text views. Both inflate overloads inflate that
 * layout and end in bind, which also works on a root created elsewhere. bind looks up the six
 * children by id in a fixed order, takes the root by cast, and throws at the first child it can't
 * find. Any binding it returns therefore has every field non-null.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemRingtoneBinding implements ViewBinding {

    /**
     * The root card; bind passes the same object as cvSendAlert.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final MaterialButton btnSetButton;

    @NonNull
    public final MaterialButton btnSetShake;

    @NonNull
    public final ConstraintLayout clHomeUserOption;

    /**
     * Filled from the root by bind, not by an id lookup, so it is rootView under a second name.
     */
    @NonNull
    public final MaterialCardView cvSendAlert;

    @NonNull
    public final AppCompatTextView tvDuration;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Keeps the given views unchecked; bind is the path that ensures all of them were found.
     */
    public ItemRingtoneBinding(@NonNull MaterialCardView rootView,
                                @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnSetButton,
                                @NonNull MaterialButton btnSetShake,
                                @NonNull ConstraintLayout clHomeUserOption,
                                @NonNull MaterialCardView cvSendAlert, @NonNull AppCompatTextView tvDuration,
                                @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.btnSetButton = btnSetButton;
        this.btnSetShake = btnSetShake;
        this.clHomeUserOption = clHomeUserOption;
        this.cvSendAlert = cvSendAlert;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, giving a detached row without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not left to the inflater; the addView below does it and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.layout.item_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRingtoneBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Buttons are searched first, and the root cast comes after clHomeUserOption; a break at
        // any step leaves id on that step's id, so a missing btnSetShake puts its resource name in
        // the message.
        missingId: {
            id = AppResources.id.btnPlay;
            MaterialButton btnPlay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = AppResources.id.btnSetButton;
            MaterialButton btnSetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSetButton == null) {
                break missingId;
            }

            id = AppResources.id.btnSetShake;
            MaterialButton btnSetShake = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSetShake == null) {
                break missingId;
            }

            id = AppResources.id.clHomeUserOption;
            ConstraintLayout clHomeUserOption = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHomeUserOption == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here instead of the
            // missing-view error.
            MaterialCardView cvSendAlert = (MaterialCardView) rootView;

            id = AppResources.id.tvDuration;
            AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = AppResources.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRingtoneBinding(cvSendAlert, btnPlay, btnSetButton,
                    btnSetShake, clHomeUserOption, cvSendAlert, tvDuration, tvName);
        }
        // Reached only by a break; getResourceName turns id into package:type/name text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

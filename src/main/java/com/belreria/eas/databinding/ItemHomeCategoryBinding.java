/*
 * Holds typed references to the views of the item_home_category layout: a root card, a
 * ConstraintLayout inside it, an image view and a text view. Callers create it through inflate,
 * which hands the inflated root to bind, or they call bind on a root they already have. bind finds
 * the three children by id in order and throws a NullPointerException naming the first one that is
 * absent.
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

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeCategoryBinding implements ViewBinding {

    /**
     * The root card, also stored as cvSendAlert by bind.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clHomeUserOption;

    /**
     * Not a child view: bind sets it to the root card, the same object as rootView.
     */
    @NonNull
    public final MaterialCardView cvSendAlert;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Takes the views as given, with no checks; the guarantee that each one was found comes from
     * bind.
     */
    public ItemHomeCategoryBinding(@NonNull MaterialCardView rootView,
                                    @NonNull ConstraintLayout clHomeUserOption,
                                    @NonNull MaterialCardView cvSendAlert,
                                    @NonNull AppCompatImageView ivImage,
                                    @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.clHomeUserOption = clHomeUserOption;
        this.cvSendAlert = cvSendAlert;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params and attaches later, so parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(AppResources.layout.item_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // id holds the id of the latest lookup, so when clHomeUserOption is missing, the break
        // leaves id at AppResources.id.clHomeUserOption and the message names it.
        missingId: {
            id = AppResources.id.clHomeUserOption;
            ConstraintLayout clHomeUserOption = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHomeUserOption == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a MaterialCardView; otherwise bind fails with
            // ClassCastException.
            MaterialCardView cvSendAlert = (MaterialCardView) rootView;

            id = AppResources.id.ivImage;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = AppResources.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemHomeCategoryBinding(cvSendAlert, clHomeUserOption,
                    cvSendAlert, ivImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the item_home_banner layout: a ConstraintLayout root
 * holding a card and an image view. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds the two children by id and throws if either is absent. The root itself fills
 * both rootView and mainContainer.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvBanner;

    @NonNull
    public final AppCompatImageView ivBannerImage;

    /**
     * Same object as rootView; bind fills both fields from the root.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    public ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialCardView cvBanner,
                                  @NonNull AppCompatImageView ivBannerImage,
                                  @NonNull ConstraintLayout mainContainer) {
        this.rootView = rootView;
        this.cvBanner = cvBanner;
        this.ivBannerImage = ivBannerImage;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is added below instead, which
        // needs parent to be non-null.
        View root = inflater.inflate(AppResources.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBannerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // A break skips the return and reaches the throw with id set to the last id tried, which
        // is the missing one: a missing ivBannerImage puts its resource name in the message.
        missingId: {
            id = AppResources.id.cvBanner;
            MaterialCardView cvBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }

            id = AppResources.id.ivBannerImage;
            AppCompatImageView ivBannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }

            // Cast rather than looked up: the layout's root must be a ConstraintLayout, or a
            // ClassCastException is thrown.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            return new ItemHomeBannerBinding(mainContainer, cvBanner, ivBannerImage,
                    mainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

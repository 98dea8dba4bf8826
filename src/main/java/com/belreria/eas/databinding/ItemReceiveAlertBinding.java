/*
 * Holds typed references to the views of the item_receive_alert layout: a root card with two image
 * views and four text views. The inflate overloads inflate that layout and pass its root to bind,
 * which can also be called on an existing root. bind takes the root by cast, then finds the six
 * children by id in a fixed order, throwing at the first one that is absent. Any binding it
 * returns therefore has every field set.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemReceiveAlertBinding implements ViewBinding {

    /**
     * The root card; bind stores the same object in cvContact.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Not a child view: bind fills it with the root card, so it and rootView are one object.
     */
    @NonNull
    public final MaterialCardView cvContact;

    @NonNull
    public final AppCompatImageView ivLive;

    @NonNull
    public final AppCompatImageView ivMap;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvReceiveName;

    @NonNull
    public final AppCompatTextView tvReceivePhoneNo;

    /**
     * Assigns the views with no checks; only bind confirms that each one was present in the
     * layout.
     */
    public ItemReceiveAlertBinding(@NonNull MaterialCardView rootView,
                                    @NonNull MaterialCardView cvContact, @NonNull AppCompatImageView ivLive,
                                    @NonNull AppCompatImageView ivMap, @NonNull AppCompatTextView tvDateTime,
                                    @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReceiveName,
                                    @NonNull AppCompatTextView tvReceivePhoneNo) {
        this.rootView = rootView;
        this.cvContact = cvContact;
        this.ivLive = ivLive;
        this.ivMap = ivMap;
        this.tvDateTime = tvDateTime;
        this.tvName = tvName;
        this.tvReceiveName = tvReceiveName;
        this.tvReceivePhoneNo = tvReceivePhoneNo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceiveAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceiveAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the addView below does the attaching and
        // needs parent to be non-null.
        View root = inflater.inflate(AppResources.layout.item_receive_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceiveAlertBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Unlike the lookups, the root cast comes first and sets no id; id is assigned by the
        // first search, before any break can reach the throw.
        missingId: {
            // A root that is not a MaterialCardView throws ClassCastException here, before any
            // child is searched.
            MaterialCardView cvContact = (MaterialCardView) rootView;

            id = AppResources.id.ivLive;
            AppCompatImageView ivLive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            id = AppResources.id.ivMap;
            AppCompatImageView ivMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = AppResources.id.tvDateTime;
            AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = AppResources.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = AppResources.id.tvReceiveName;
            AppCompatTextView tvReceiveName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveName == null) {
                break missingId;
            }

            id = AppResources.id.tvReceivePhoneNo;
            AppCompatTextView tvReceivePhoneNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReceivePhoneNo == null) {
                break missingId;
            }

            return new ItemReceiveAlertBinding(cvContact, cvContact, ivLive, ivMap,
                    tvDateTime, tvName, tvReceiveName, tvReceivePhoneNo);
        }
        // Example: if tvDateTime is absent, id is AppResources.id.tvDateTime and the message ends
        // with its package:type/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

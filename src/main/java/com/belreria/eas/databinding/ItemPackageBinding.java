/*
 * Holds typed references to the views of the item_package layout: a root card, a ConstraintLayout,
 * a MaterialButton and two text views. The inflate overloads inflate that layout and pass its root
 * to bind; bind can also wrap a root created elsewhere. bind fetches the four children by id in a
 * fixed order and stops with an exception at the first absent one, so it only returns bindings
 * whose fields are all non-null.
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

public final class ItemPackageBinding implements ViewBinding {

    /**
     * The root card; bind passes it for cvPackage as well.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clHomeUserOption;

    @NonNull
    public final MaterialCardView cvPackage;

    /**
     * A MaterialButton, not a text view; bind casts the found child to that type.
     */
    @NonNull
    public final MaterialButton lblType;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvMemberCount;

    public ItemPackageBinding(@NonNull MaterialCardView rootView,
                               @NonNull ConstraintLayout clHomeUserOption,
                               @NonNull MaterialCardView cvPackage, @NonNull MaterialButton lblType,
                               @NonNull AppCompatTextView tvAmount,
                               @NonNull AppCompatTextView tvMemberCount) {
        this.rootView = rootView;
        this.clHomeUserOption = clHomeUserOption;
        this.cvPackage = cvPackage;
        this.lblType = lblType;
        this.tvAmount = tvAmount;
        this.tvMemberCount = tvMemberCount;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_package, parent, false);
        // Attaching is done here and not by the inflater, so passing true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The label lets any failed lookup jump past the return to the throw; since id is set
        // before each search, a missing tvAmount leaves id at AppResources.id.tvAmount.
        missingId: {
            id = AppResources.id.clHomeUserOption;
            ConstraintLayout clHomeUserOption = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHomeUserOption == null) {
                break missingId;
            }

            // The root is taken as cvPackage by cast, with no lookup, so it needs no id and sets
            // none.
            MaterialCardView cvPackage = (MaterialCardView) rootView;

            id = AppResources.id.lblType;
            MaterialButton lblType = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (lblType == null) {
                break missingId;
            }

            id = AppResources.id.tvAmount;
            AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = AppResources.id.tvMemberCount;
            AppCompatTextView tvMemberCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCount == null) {
                break missingId;
            }

            return new ItemPackageBinding(cvPackage, clHomeUserOption, cvPackage,
                    lblType, tvAmount, tvMemberCount);
        }
        // The resource name of the missing id, in package:type/name form, goes into the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_profile layout, whose root is a NestedScrollView holding two cards, a user
 * image, a RecyclerView, and name and phone text views. inflate turns the layout resource into
 * views and hands the root to bind. bind resolves the six children by id in a nested chain and
 * builds the holder only when all six were found. The holder exposes the views through public
 * final fields and getRoot, and carries no other state.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding {
    /**
     * Typed NestedScrollView, matching the cast in bind. getRoot returns this same object, so
     * callers adding the layout to a container get the scroll view.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final MaterialCardView cvImage;

    @androidx.annotation.NonNull
    public final MaterialCardView cvProfile;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivUser;

    @androidx.annotation.NonNull
    public final RecyclerView rvProfileList;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvName;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvPhoneNo;

    /**
     * Takes the root and six children in field order and only assigns them; any non-null guarantee
     * comes from bind, not from this constructor.
     */
    public FragmentProfileBinding(@androidx.annotation.NonNull NestedScrollView rootView,
                                   @androidx.annotation.NonNull MaterialCardView cvImage,
                                   @androidx.annotation.NonNull MaterialCardView cvProfile,
                                   @androidx.annotation.NonNull AppCompatImageView ivUser,
                                   @androidx.annotation.NonNull RecyclerView rvProfileList,
                                   @androidx.annotation.NonNull AppCompatTextView tvName,
                                   @androidx.annotation.NonNull AppCompatTextView tvPhoneNo) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.cvProfile = cvProfile;
        this.ivUser = ivUser;
        this.rvProfileList = rvProfileList;
        this.tvName = tvName;
        this.tvPhoneNo = tvPhoneNo;
    }

    @androidx.annotation.NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The explicit addView below attaches on request
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentProfileBinding bind(@androidx.annotation.NonNull View rootView) {

        // Six lookups run in the order cvImage, cv_profile, ivUser, rv_profile_list, tvName,
        // tvPhoneNo. id is set before each, so if ivUser were missing, the message would name
        // ivUser and the last three would not be searched.
        int id = R.id.cvImage;
        MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cvImage != null) {

            id = R.id.cv_profile;
            MaterialCardView cvProfile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvProfile != null) {

                id = R.id.ivUser;
                AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivUser != null) {

                    id = R.id.rv_profile_list;
                    RecyclerView rvProfileList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvProfileList != null) {

                        id = R.id.tvName;
                        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {

                            id = R.id.tvPhoneNo;
                            AppCompatTextView tvPhoneNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPhoneNo != null) {
                                return new FragmentProfileBinding((NestedScrollView) rootView, cvImage,
                                        cvProfile, ivUser, rvProfileList, tvName, tvPhoneNo);
                            }
                        }
                    }
                }
            }
        }
        // Common exit for any failed lookup. getResourceName turns id into package:type/entry text
        // for the exception, for example one ending in id/tvName when that view is absent.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}

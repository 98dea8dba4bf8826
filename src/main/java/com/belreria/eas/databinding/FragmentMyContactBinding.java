/*
 * Gives typed access to the fragment_my_contact layout: a RecyclerView and a title text view
 * inside a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks
 * up the list and then the title, and constructs the holder only when both exist.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyContactBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rvMyContactList;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvTitle;

    public FragmentMyContactBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull RecyclerView rvMyContactList,
                                     @androidx.annotation.NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvMyContactList = rvMyContactList;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentMyContactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places getRoot in the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentMyContactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentMyContactBinding bind(@androidx.annotation.NonNull View rootView) {

        // The list is searched first. If it is missing, id stays at rv_my_contact_list and
        // tv_title is not searched, so the exception always names the earliest missing view in
        // this order.
        int id = R.id.rv_my_contact_list;
        RecyclerView rvMyContactList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvMyContactList != null) {

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException even after both children were found.
                return new FragmentMyContactBinding((ConstraintLayout) rootView, rvMyContactList,
                        tvTitle);
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}

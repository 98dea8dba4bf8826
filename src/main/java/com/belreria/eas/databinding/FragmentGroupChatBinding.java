/*
 * Binds the fragment_group_chat layout: a floating action button and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds the button
 * first and the list second, then builds the holder. A missing view ends in a NullPointerException
 * naming it, instead of a holder with null fields.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentGroupChatBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as FloatingActionButton; bind casts whatever view has id fabCreateGroup, so a
     * different widget class there causes ClassCastException.
     */
    @androidx.annotation.NonNull
    public final FloatingActionButton fabCreateGroup;

    @androidx.annotation.NonNull
    public final RecyclerView rvGroupChatList;

    public FragmentGroupChatBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull FloatingActionButton fabCreateGroup,
                                     @androidx.annotation.NonNull RecyclerView rvGroupChatList) {
        this.rootView = rootView;
        this.fabCreateGroup = fabCreateGroup;
        this.rvGroupChatList = rvGroupChatList;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentGroupChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentGroupChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null. Since
            // the inflate call passed false, this is the single point where the root joins parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentGroupChatBinding bind(@androidx.annotation.NonNull View rootView) {

        int id = R.id.fabCreateGroup;
        FloatingActionButton fabCreateGroup = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (fabCreateGroup != null) {

            id = R.id.rv_group_chat_list;
            RecyclerView rvGroupChatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvGroupChatList != null) {
                // Only reached after both lookups succeeded, so every view handed to the
                // constructor is non-null.
                return new FragmentGroupChatBinding((ConstraintLayout) rootView, fabCreateGroup,
                        rvGroupChatList);
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}

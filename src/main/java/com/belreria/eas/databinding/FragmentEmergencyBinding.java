/*
 * Wraps the fragment_emergency layout in a holder of typed view references. Either inflate
 * overload turns the layout resource into a view tree and passes its root to bind. bind finds the
 * category list, the main list and the title text by id, then keeps them with the root in final
 * fields. bind can also be called directly on a tree inflated elsewhere; it throws rather than
 * returning a partly filled holder.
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

public final class FragmentEmergencyBinding {
    /**
     * Top of the layout, returned by getRoot; bind casts the view it is given to ConstraintLayout,
     * so any other root type fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rvEmergencyCategoryList;

    @androidx.annotation.NonNull
    public final RecyclerView rvEmergencyList;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvTitle;

    public FragmentEmergencyBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull RecyclerView rvEmergencyCategoryList,
                                     @androidx.annotation.NonNull RecyclerView rvEmergencyList,
                                     @androidx.annotation.NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvEmergencyCategoryList = rvEmergencyCategoryList;
        this.rvEmergencyList = rvEmergencyList;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentEmergencyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentEmergencyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false still lets parent shape the root's
        // layout params. The addView below then attaches only on request, and throws
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_emergency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentEmergencyBinding bind(@androidx.annotation.NonNull View rootView) {

        // id is overwritten before each lookup, so on failure it holds the first id that was not
        // found. If rv_emergency_list is absent, tv_title is never searched and the message names
        // rv_emergency_list.
        int id = R.id.rv_emergency_category_list;
        RecyclerView rvEmergencyCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvEmergencyCategoryList != null) {

            id = R.id.rv_emergency_list;
            RecyclerView rvEmergencyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvEmergencyList != null) {

                id = R.id.tv_title;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new FragmentEmergencyBinding((ConstraintLayout) rootView, rvEmergencyCategoryList,
                            rvEmergencyList, tvTitle);
                }
            }
        }
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}

/*
 * Holds the views of the fragment_send_events layout: a ConstraintLayout root and one
 * RecyclerView. inflate creates the view tree from the layout resource and binds it. bind alone
 * can wrap a tree inflated elsewhere, and it fails with an exception rather than leaving the list
 * null.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSendEventsBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView rvEventsList;

    /**
     * Only stores the two references; callers going through bind are assured both are non-null.
     */
    public FragmentSendEventsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                      @androidx.annotation.NonNull RecyclerView rvEventsList) {
        this.rootView = rootView;
        this.rvEventsList = rvEventsList;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentSendEventsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not applied and nothing is
        // attached; the caller adds getRoot itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentSendEventsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_send_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentSendEventsBinding bind(@androidx.annotation.NonNull View rootView) {

        int id = R.id.rv_events_list;
        // Searches below the root for rv_events_list. If the layout lacks it, the next lines throw
        // a NullPointerException whose message ends in id/rv_events_list.
        RecyclerView rvEventsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvEventsList == null) {
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        return new FragmentSendEventsBinding((ConstraintLayout) rootView, rvEventsList);
    }
}

/*
 * Wraps the fragment_receive_events layout, a ConstraintLayout root with one RecyclerView. inflate
 * builds the tree and passes it to bind, which finds the list by id and returns the holder, or
 * throws when the list is absent.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReceiveEventsBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * The single child reference; its id is rv_events_list, the same id the send-events holder
     * looks up in its own layout.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvEventsList;

    public FragmentReceiveEventsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                         @androidx.annotation.NonNull RecyclerView rvEventsList) {
        this.rootView = rootView;
        this.rvEventsList = rvEventsList;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentReceiveEventsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentReceiveEventsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only provides layout params. Adding happens below
        // when asked, and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_receive_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentReceiveEventsBinding bind(@androidx.annotation.NonNull View rootView) {

        int id = R.id.rv_events_list;
        RecyclerView rvEventsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        // With one lookup the check is flat: a null result throws at once, naming rv_events_list
        // through getResourceName. The cast to ConstraintLayout below runs only after the list was
        // found.
        if (rvEventsList == null) {
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        return new FragmentReceiveEventsBinding((ConstraintLayout) rootView, rvEventsList);
    }
}

/*
 * Holds typed references to the views of the fragment_events layout: the tab strip, the title text
 * and the ViewPager2 pager, plus the ConstraintLayout root. inflate produces the view tree and
 * delegates to bind. bind resolves each child by id in a fixed order and only constructs the
 * holder once all three are found. The class stores references only and does not connect the tabs
 * to the pager.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEventsBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TabLayout tabEventType;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The pager is a ViewPager2, so the layout must declare that class at vpEvents or the cast in
     * bind fails.
     */
    @androidx.annotation.NonNull
    public final ViewPager2 vpEvents;

    public FragmentEventsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                  @androidx.annotation.NonNull TabLayout tabEventType,
                                  @androidx.annotation.NonNull AppCompatTextView tvTitle,
                                  @androidx.annotation.NonNull ViewPager2 vpEvents) {
        this.rootView = rootView;
        this.tabEventType = tabEventType;
        this.tvTitle = tvTitle;
        this.vpEvents = vpEvents;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentEventsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout params and
        // nothing is attached; the caller adds getRoot to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentEventsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentEventsBinding bind(@androidx.annotation.NonNull View rootView) {

        // Lookups run tab, title, pager. The first one returning null leaves its id in id and
        // drops straight to the throw below.
        int id = R.id.tabEventType;
        TabLayout tabEventType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabEventType != null) {

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {

                id = R.id.vpEvents;
                ViewPager2 vpEvents = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (vpEvents != null) {
                    return new FragmentEventsBinding((ConstraintLayout) rootView, tabEventType, tvTitle,
                            vpEvents);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws its own Resources.NotFoundException if the id is unknown to these resources.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}

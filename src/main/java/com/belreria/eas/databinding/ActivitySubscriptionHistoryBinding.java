/*
 * Gives typed access to the views of the subscription-history layout: a search icon, three
 * container cards, from and to labels with their date texts, an empty-state label, a history list
 * and a nested toolbar binding. inflate creates the tree and passes its root to bind. bind finds
 * eleven required children in a fixed order, throws on the first absent one, and builds an
 * instance whose fields are all final.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_subscription_history} layout.
 */
public final class ActivitySubscriptionHistoryBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Although named as a button, this is bound as an AppCompatImageView, so only the View click
     * APIs apply to it.
     */
    public final AppCompatImageView btnSearch;

    public final MaterialCardView cvFromContainer;

    public final MaterialCardView cvSearchContainer;

    public final MaterialCardView cvToContainer;

    /**
     * Uses the same id resource, lbl_empty, as the screen-recording binding; the lookup is scoped
     * to this root, so each binding gets its own label.
     */
    public final AppCompatTextView lblEmpty;

    /**
     * Exposed as-is; nothing in this class configures the list, so adapter and layout manager
     * setup belongs to the caller.
     */
    public final RecyclerView rvSubscriptionHistoryList;

    public final LayoutBaseToolbarBinding toolbarSubscriptionHistory;

    public final AppCompatTextView tvFrom;

    /**
     * tvFromDate and tvToDate are views separate from the tvFrom and tvTo labels, and bind
     * requires all four in the layout.
     */
    public final AppCompatTextView tvFromDate;

    public final AppCompatTextView tvTo;

    public final AppCompatTextView tvToDate;

    /**
     * Assigns the references without checks; only bind guarantees they are all non-null, so code
     * calling this directly must pass complete views.
     */
    public ActivitySubscriptionHistoryBinding(ConstraintLayout rootLayout,
                                              AppCompatImageView btnSearch,
                                              MaterialCardView cvFromContainer,
                                              MaterialCardView cvSearchContainer,
                                              MaterialCardView cvToContainer,
                                              AppCompatTextView lblEmpty,
                                              RecyclerView rvSubscriptionHistoryList,
                                              LayoutBaseToolbarBinding toolbarSubscriptionHistory,
                                              AppCompatTextView tvFrom,
                                              AppCompatTextView tvFromDate,
                                              AppCompatTextView tvTo,
                                              AppCompatTextView tvToDate) {
        this.rootLayout = rootLayout;
        this.btnSearch = btnSearch;
        this.cvFromContainer = cvFromContainer;
        this.cvSearchContainer = cvSearchContainer;
        this.cvToContainer = cvToContainer;
        this.lblEmpty = lblEmpty;
        this.rvSubscriptionHistoryList = rvSubscriptionHistoryList;
        this.toolbarSubscriptionHistory = toolbarSubscriptionHistory;
        this.tvFrom = tvFrom;
        this.tvFromDate = tvFromDate;
        this.tvTo = tvTo;
        this.tvToDate = tvToDate;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so LayoutInflater builds no layout params for the root; the caller
     * provides them when attaching.
     */
    public static ActivitySubscriptionHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySubscriptionHistoryBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // Always inflates detached and adds the view by hand, so bind gets the layout root instead
        // of the parent. parent must be non-null whenever attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(AppResources.layout.activity_subscription_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first failure. If both btn_search and
     * tv_to_date are missing, only btn_search is reported. A found view of the wrong class fails
     * its cast with ClassCastException.
     */
    public static ActivitySubscriptionHistoryBinding bind(View view) {
        int id;
        // The single int is reused so each exception can name the missing resource instead of
        // printing a raw number.
        id = AppResources.id.btn_search;
        AppCompatImageView btnSearch = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (btnSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.cv_from_container;
        MaterialCardView cvFromContainer = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvFromContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.cv_search_container;
        MaterialCardView cvSearchContainer = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvSearchContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.cv_to_container;
        MaterialCardView cvToContainer = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvToContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.lbl_empty;
        AppCompatTextView lblEmpty = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (lblEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.rv_subscription_history_list;
        RecyclerView rvSubscriptionHistoryList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvSubscriptionHistoryList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.toolbar_subscription_history;
        // Fetched as a plain View because the nested binding, not this one, resolves the toolbar's
        // contents.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Built before the date labels are checked, so a failure inside the nested bind stops the
        // remaining lookups.
        LayoutBaseToolbarBinding toolbarSubscriptionHistory = LayoutBaseToolbarBinding.bind(toolbarView);
        id = AppResources.id.tv_from;
        AppCompatTextView tvFrom = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvFrom == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.tv_from_date;
        AppCompatTextView tvFromDate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvFromDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.tv_to;
        AppCompatTextView tvTo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvTo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Final lookup; reaching the constructor means all eleven children exist.
        id = AppResources.id.tv_to_date;
        AppCompatTextView tvToDate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvToDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root is cast here, so a layout whose root is not a ConstraintLayout throws
        // ClassCastException only after every child was found.
        return new ActivitySubscriptionHistoryBinding((ConstraintLayout) view, btnSearch,
                cvFromContainer, cvSearchContainer, cvToContainer, lblEmpty, rvSubscriptionHistoryList,
                toolbarSubscriptionHistory, tvFrom, tvFromDate, tvTo, tvToDate);
    }
}

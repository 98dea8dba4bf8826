/*
 * Gives typed access to the web-view layout: a WebView, a progress bar, a top view and a nested
 * app-bar binding. inflate builds the tree and passes its root to bind, which resolves those four
 * children in order, throws on the first missing one, and stores them in final fields.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_web_view} layout.
 */
public final class ActivityWebViewBinding {

    public final ConstraintLayout rootLayout;

    public final LayoutBaseToolbarBinding appbarWebView;

    public final ProgressBar progressBar;

    /**
     * Typed as plain View, so any widget class with this id is accepted.
     */
    public final View vwTop;

    public final WebView webView;

    public ActivityWebViewBinding(ConstraintLayout rootLayout,
                                  LayoutBaseToolbarBinding appbarWebView,
                                  ProgressBar progressBar,
                                  View vwTop,
                                  WebView webView) {
        this.rootLayout = rootLayout;
        this.appbarWebView = appbarWebView;
        this.progressBar = progressBar;
        this.vwTop = vwTop;
        this.webView = webView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so LayoutInflater creates no layout params for the root; the caller
     * supplies them.
     */
    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates detached and adds the view by hand so that bind receives the layout root rather
        // than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebViewBinding bind(View view) {
        int id;
        // The included app bar is resolved first, so a missing app bar is reported before the
        // progress bar or web view are checked.
        id = AppResources.id.appbar_web_view;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        LayoutBaseToolbarBinding appbarWebView = LayoutBaseToolbarBinding.bind(appbarView);
        id = AppResources.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.vwTop;
        // Unlike the other lookups, there is no cast here, so only absence can make this step
        // fail.
        View vwTop = ViewBindings.findChildViewById(view, id);
        if (vwTop == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityWebViewBinding((ConstraintLayout) view, appbarWebView, progressBar,
                vwTop, webView);
    }
}

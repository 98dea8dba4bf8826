/*
 * Gives typed access to the views of the video-call layout: two join buttons, an inner container,
 * conference and server text fields with matching TextInputLayout views, and a nested toolbar
 * binding. inflate creates the tree and passes its root to bind. bind looks up eight required
 * children in order and throws on the first missing one before building the holder.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_video_call} layout.
 */
public final class ActivityVideoCallBinding {

    public final ConstraintLayout rootLayout;

    public final MaterialButton btnJoin;

    public final MaterialButton btnJoinWithDecode;

    /**
     * A ConstraintLayout found inside the root, separate from rootLayout even though both have the
     * same type.
     */
    public final ConstraintLayout clContainer;

    /**
     * conferenceName and serverName are the TextInputLayout views; the entered text is read from
     * etConferenceName and etServerName.
     */
    public final TextInputLayout conferenceName;

    public final TextInputEditText etConferenceName;

    public final TextInputEditText etServerName;

    public final TextInputLayout serverName;

    /**
     * Bound from the view with id toolbar_about_us; it is a binding object, not a view.
     */
    public final LayoutBaseToolbarBinding toolbarAboutUs;

    /**
     * Stores references without validation; only bind guarantees each one is non-null, so direct
     * callers must pass complete views.
     */
    public ActivityVideoCallBinding(ConstraintLayout rootLayout,
                                    MaterialButton btnJoin,
                                    MaterialButton btnJoinWithDecode,
                                    ConstraintLayout clContainer,
                                    TextInputLayout conferenceName,
                                    TextInputEditText etConferenceName,
                                    TextInputEditText etServerName,
                                    TextInputLayout serverName,
                                    LayoutBaseToolbarBinding toolbarAboutUs) {
        this.rootLayout = rootLayout;
        this.btnJoin = btnJoin;
        this.btnJoinWithDecode = btnJoinWithDecode;
        this.clContainer = clContainer;
        this.conferenceName = conferenceName;
        this.etConferenceName = etConferenceName;
        this.etServerName = etServerName;
        this.serverName = serverName;
        this.toolbarAboutUs = toolbarAboutUs;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so LayoutInflater creates no layout params for the root; the caller
     * supplies them when attaching.
     */
    public static ActivityVideoCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoCallBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates detached and adds the view by hand, so bind receives the inflated root rather
        // than the parent. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(AppResources.layout.activity_video_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoCallBinding bind(View view) {
        // One int is reused across lookups so each failure message names the resource that was not
        // found. A found view of another class fails its cast with ClassCastException instead.
        int id;
        // Bind 'btnJoin'
        id = AppResources.id.btnJoin;
        MaterialButton btnJoin = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btnJoin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind 'btnJoinWithDecode'
        id = AppResources.id.btnJoinWithDecode;
        MaterialButton btnJoinWithDecode = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btnJoinWithDecode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind 'cl_container'
        id = AppResources.id.cl_container;
        // Searched for among the root's children, so this must be a separate view inside the root,
        // not the root itself.
        ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind 'conferenceName'
        id = AppResources.id.conferenceName;
        TextInputLayout conferenceName = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (conferenceName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind 'etConferenceName'
        id = AppResources.id.etConferenceName;
        TextInputEditText etConferenceName = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (etConferenceName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind 'etServerName'
        id = AppResources.id.etServerName;
        TextInputEditText etServerName = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (etServerName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind 'serverName'
        id = AppResources.id.serverName;
        TextInputLayout serverName = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (serverName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Bind nested layout 'toolbar_about_us'
        id = AppResources.id.toolbar_about_us;
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The nested binding is built last, after every direct child was found, and only then is
        // the holder constructed.
        LayoutBaseToolbarBinding toolbarAboutUs = LayoutBaseToolbarBinding.bind(toolbarView);
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
        // even when every child was found.
        return new ActivityVideoCallBinding((ConstraintLayout) view, btnJoin, btnJoinWithDecode,
                clContainer, conferenceName, etConferenceName, etServerName, serverName,
                toolbarAboutUs);
    }
}

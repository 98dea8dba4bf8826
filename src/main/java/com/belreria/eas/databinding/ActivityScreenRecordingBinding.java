/*
 * Gives typed access to the views of the screen-recording layout: an empty-state image and label,
 * a recording list and a nested toolbar binding. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each required child, throws on the first one that is
 * absent, and stores every reference in a final field.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_screen_recording} layout.
 */
public final class ActivityScreenRecordingBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivEmpty;

    public final AppCompatTextView lblEmpty;

    /**
     * Holds the same object as rootLayout, because bind casts the root view itself into this field
     * instead of searching for a child.
     */
    public final ConstraintLayout main;

    public final RecyclerView rvRecordingList;

    public final LayoutBaseToolbarBinding toolbarScreenRecording;

    public ActivityScreenRecordingBinding(ConstraintLayout rootLayout,
                                          AppCompatImageView ivEmpty,
                                          AppCompatTextView lblEmpty,
                                          ConstraintLayout main,
                                          RecyclerView rvRecordingList,
                                          LayoutBaseToolbarBinding toolbarScreenRecording) {
        this.rootLayout = rootLayout;
        this.ivEmpty = ivEmpty;
        this.lblEmpty = lblEmpty;
        this.main = main;
        this.rvRecordingList = rvRecordingList;
        this.toolbarScreenRecording = toolbarScreenRecording;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so LayoutInflater builds no layout params for the root; the caller
     * supplies them when adding the view somewhere.
     */
    public static ActivityScreenRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScreenRecordingBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Passes false and attaches by hand so that root is the inflated layout rather than the
        // parent that an attaching inflate returns. parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(AppResources.layout.activity_screen_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id so the exception message can turn the integer back into the exact
     * missing resource name. A view found with a different widget class fails its cast with
     * ClassCastException instead.
     */
    public static ActivityScreenRecordingBinding bind(View view) {
        int id;
        id = AppResources.id.iv_empty;
        AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.lbl_empty;
        AppCompatTextView lblEmpty = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (lblEmpty == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        ConstraintLayout main = (ConstraintLayout) view;
        id = AppResources.id.rv_recording_list;
        RecyclerView rvRecordingList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvRecordingList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.toolbar_screen_recording;
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The included toolbar gets its own binding built from the found view, so its inner fields
        // are resolved by that class rather than here.
        LayoutBaseToolbarBinding toolbarBinding = LayoutBaseToolbarBinding.bind(toolbarView);
        return new ActivityScreenRecordingBinding((ConstraintLayout) view, ivEmpty, lblEmpty,
                main, rvRecordingList, toolbarBinding);
    }
}

/*
 * Gives typed access to the views of the send-alert layout: four cards, camera, emergency and mic
 * icons, a contact list, a video-share switch, several text labels and a nested toolbar binding.
 * inflate creates the tree and hands the new root to bind. bind resolves fifteen children one at a
 * time in a fixed order and throws NullPointerException on the first missing one, so a partly
 * bound instance is never returned. The object only holds final references, so all view state is
 * read and changed on the views themselves.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_send_alert} layout.
 */
public final class ActivitySendAlertBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot and getRootLayout both return
     * this reference.
     */
    public final ConstraintLayout rootLayout;

    public final MaterialCardView cvAudio;

    public final MaterialCardView cvEmergency;

    public final MaterialCardView cvShareVideo;

    public final MaterialCardView cvVideo;

    public final AppCompatImageView ivCameraOnOff;

    public final AppCompatImageView ivEmergency;

    public final AppCompatImageView ivMicOnOff;

    /**
     * This binding only exposes the list; nothing here sets an adapter or layout manager, so that
     * setup belongs to the caller.
     */
    public final RecyclerView rvSendContactList;

    public final SwitchCompat swVideoShare;

    /**
     * A nested binding object rather than a view; the toolbar's own widgets are reached through
     * its fields.
     */
    public final LayoutBaseToolbarBinding toolbarSendAlert;

    public final AppCompatTextView tvCameraOnOff;

    public final AppCompatTextView tvEmergencyAlertDescription;

    public final AppCompatTextView tvMicOnOff;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTotalReceivedContact;

    /**
     * Stores the references as given without checking them; only bind guarantees that every
     * argument is non-null, so direct callers must supply complete views themselves.
     */
    public ActivitySendAlertBinding(ConstraintLayout rootLayout,
                                    MaterialCardView cvAudio,
                                    MaterialCardView cvEmergency,
                                    MaterialCardView cvShareVideo,
                                    MaterialCardView cvVideo,
                                    AppCompatImageView ivCameraOnOff,
                                    AppCompatImageView ivEmergency,
                                    AppCompatImageView ivMicOnOff,
                                    RecyclerView rvSendContactList,
                                    SwitchCompat swVideoShare,
                                    LayoutBaseToolbarBinding toolbarSendAlert,
                                    AppCompatTextView tvCameraOnOff,
                                    AppCompatTextView tvEmergencyAlertDescription,
                                    AppCompatTextView tvMicOnOff,
                                    AppCompatTextView tvTitle,
                                    AppCompatTextView tvTotalReceivedContact) {
        // Field order, constructor parameter order and the argument list in bind line up; adding a
        // view means changing all three together.
        this.rootLayout = rootLayout;
        this.cvAudio = cvAudio;
        this.cvEmergency = cvEmergency;
        this.cvShareVideo = cvShareVideo;
        this.cvVideo = cvVideo;
        this.ivCameraOnOff = ivCameraOnOff;
        this.ivEmergency = ivEmergency;
        this.ivMicOnOff = ivMicOnOff;
        this.rvSendContactList = rvSendContactList;
        this.swVideoShare = swVideoShare;
        this.toolbarSendAlert = toolbarSendAlert;
        this.tvCameraOnOff = tvCameraOnOff;
        this.tvEmergencyAlertDescription = tvEmergencyAlertDescription;
        this.tvMicOnOff = tvMicOnOff;
        this.tvTitle = tvTitle;
        this.tvTotalReceivedContact = tvTotalReceivedContact;
    }

    /**
     * Returns the same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so LayoutInflater creates no layout params for the root;
     * attaching it later is left to the caller.
     */
    public static ActivitySendAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySendAlertBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates detached and then adds the root by hand, so bind receives the layout root
        // rather than the parent that LayoutInflater returns when it attaches. With attachToParent
        // true, a null parent makes addView throw.
        View root = inflater.inflate(AppResources.layout.activity_send_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children in declaration order, and each check throws at once. For example, a layout
     * missing both cv_audio and tv_title reports only cv_audio. A child of the wrong widget class
     * fails its cast with ClassCastException rather than NullPointerException.
     */
    public static ActivitySendAlertBinding bind(View view) {
        int id;
        // id is reused for every lookup so the failure message can turn the integer back into its
        // resource name.
        id = AppResources.id.cv_audio;
        MaterialCardView cvAudio = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvAudio == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.cv_emergency;
        MaterialCardView cvEmergency = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvEmergency == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Separate from cv_video; both cards must be present in the layout for bind to succeed.
        id = AppResources.id.cv_share_video;
        MaterialCardView cvShareVideo = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvShareVideo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.cv_video;
        MaterialCardView cvVideo = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cvVideo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.iv_camera_on_off;
        AppCompatImageView ivCameraOnOff = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivCameraOnOff == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.iv_emergency;
        AppCompatImageView ivEmergency = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivEmergency == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.iv_mic_on_off;
        AppCompatImageView ivMicOnOff = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivMicOnOff == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.rv_send_contact_list;
        RecyclerView rvSendContactList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvSendContactList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.swVideoShare;
        // Casting to SwitchCompat means the widget in the layout must be that class or a subclass
        // of it.
        SwitchCompat swVideoShare = (SwitchCompat) ViewBindings.findChildViewById(view, id);
        if (swVideoShare == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.toolbar_send_alert;
        // Looked up as a plain View because the included layout's contents are handled by the
        // nested binding.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Built before the remaining labels are checked, so any failure inside the nested bind
        // happens before those lookups run.
        LayoutBaseToolbarBinding toolbarSendAlert = LayoutBaseToolbarBinding.bind(toolbarView);
        id = AppResources.id.tvCameraOnOff;
        AppCompatTextView tvCameraOnOff = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvCameraOnOff == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.tv_emergency_alert_description;
        AppCompatTextView tvEmergencyAlertDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvEmergencyAlertDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.tvMicOnOff;
        AppCompatTextView tvMicOnOff = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvMicOnOff == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = AppResources.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Last lookup; reaching the constructor means all fifteen children were present.
        id = AppResources.id.tv_total_received_contact;
        AppCompatTextView tvTotalReceivedContact = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvTotalReceivedContact == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root is cast once more here; if the layout's root is not a ConstraintLayout, this
        // throws ClassCastException after all children were found.
        return new ActivitySendAlertBinding((ConstraintLayout) view, cvAudio, cvEmergency,
                cvShareVideo, cvVideo, ivCameraOnOff, ivEmergency, ivMicOnOff, rvSendContactList,
                swVideoShare, toolbarSendAlert, tvCameraOnOff, tvEmergencyAlertDescription,
                tvMicOnOff, tvTitle, tvTotalReceivedContact);
    }
}

/*
 * Binds the landing page's layout: a home button, two constraint layout containers, two cards, two
 * images and three text views. inflate defers to bind, which finds each of the ten views in a
 * fixed order and throws, naming the first one that is missing. There is no main field and no
 * nested toolbar binding here, so the root is cast only once, when the instance is built.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityLandingPageBinding {
  /**
   * The layout root that getRoot returns, set from bind's rootView.
   */
  public final ConstraintLayout root;

  public final MaterialButton btnHome;

  /**
   * Found by id beneath the root, so clContainer and clWelcome are always views other than root
   * itself, even though all three are ConstraintLayouts.
   */
  public final ConstraintLayout clContainer;

  public final ConstraintLayout clWelcome;

  public final MaterialCardView cvSendAlert;

  public final MaterialCardView cvWelcome;

  public final AppCompatImageView ivSendAlert;

  public final AppCompatImageView ivWelcome;

  public final AppCompatTextView tvNiceToSeeYou;

  public final AppCompatTextView tvSendAlert;

  public final AppCompatTextView tvWelcome;

  /**
   * Stores the views without null checks. Only bind guarantees that all ten are present.
   */
  public ActivityLandingPageBinding(ConstraintLayout rootView,
      MaterialButton btnHome, ConstraintLayout clContainer,
      ConstraintLayout clWelcome, MaterialCardView cvSendAlert,
      MaterialCardView cvWelcome, AppCompatImageView ivSendAlert,
      AppCompatImageView ivWelcome, AppCompatTextView tvNiceToSeeYou,
      AppCompatTextView tvSendAlert, AppCompatTextView tvWelcome) {
    this.root = rootView;
    this.btnHome = btnHome;
    this.clContainer = clContainer;
    this.clWelcome = clWelcome;
    this.cvSendAlert = cvSendAlert;
    this.cvWelcome = cvWelcome;
    this.ivSendAlert = ivSendAlert;
    this.ivWelcome = ivWelcome;
    this.tvNiceToSeeYou = tvNiceToSeeYou;
    this.tvSendAlert = tvSendAlert;
    this.tvWelcome = tvWelcome;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's container-dependent layout_ attributes go unapplied and nothing is
   * attached.
   */
  public static ActivityLandingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind receives the layout root. parent must be
   * non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  public static ActivityLandingPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, and only the views beneath it are
   * searched. The lookup order decides which id is reported: if both cv_welcome and tv_welcome are
   * missing, cv_welcome is named.
   */
  public static ActivityLandingPageBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are snake_case, such as btn_home for btnHome, so the match against the layout
      // goes by these id names and not by the field names.
      id = AppResources.id.btn_home;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = AppResources.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = AppResources.id.cl_welcome;
      ConstraintLayout clWelcome = ViewBindings.findChildViewById(rootView, id);
      if (clWelcome == null) {
        break missingId;
      }

      id = AppResources.id.cv_send_alert;
      MaterialCardView cvSendAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvSendAlert == null) {
        break missingId;
      }

      id = AppResources.id.cv_welcome;
      MaterialCardView cvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (cvWelcome == null) {
        break missingId;
      }

      id = AppResources.id.iv_send_alert;
      AppCompatImageView ivSendAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAlert == null) {
        break missingId;
      }

      id = AppResources.id.iv_welcome;
      AppCompatImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = AppResources.id.tv_nice_to_see_you;
      AppCompatTextView tvNiceToSeeYou = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceToSeeYou == null) {
        break missingId;
      }

      id = AppResources.id.tv_send_alert;
      AppCompatTextView tvSendAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAlert == null) {
        break missingId;
      }

      id = AppResources.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The only cast of the root happens here, after all ten lookups. A root that is not a
      // ConstraintLayout but has every child present throws ClassCastException at this point
      // instead of the missing-id exception.
      return new ActivityLandingPageBinding((ConstraintLayout) rootView, btnHome, clContainer,
          clWelcome, cvSendAlert, cvWelcome, ivSendAlert, ivWelcome, tvNiceToSeeYou, tvSendAlert,
          tvWelcome);
    }
    // Turns the failed id into its full package:type/entry name; a missing iv_send_alert gives a
    // name ending in id/iv_send_alert.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a single id, the first missing one in lookup order, even when several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

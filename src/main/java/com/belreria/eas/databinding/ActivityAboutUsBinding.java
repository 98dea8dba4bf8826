/*
 * Binds the views of the activity_about_us layout. inflate() creates the view tree and passes it
 * to bind(), which looks up each required child by id. bind() returns a binding holding all of
 * them, or throws naming the first id it could not find. The toolbar child is wrapped in its own
 * LayoutBaseToolbarBinding.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutUsBinding {
  /**
   * Root of the inflated layout; bind() casts the passed view to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final MaterialCardView cvImage;

  public final AppCompatImageView ivUser;

  public final LayoutBaseToolbarBinding toolbarAboutUs;

  public final AppCompatTextView tvDescription;

  public ActivityAboutUsBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, MaterialCardView cvImage,
      AppCompatImageView ivUser, LayoutBaseToolbarBinding toolbarAboutUs,
      AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvImage = cvImage;
    this.ivUser = ivUser;
    this.toolbarAboutUs = toolbarAboutUs;
    this.tvDescription = tvDescription;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
    // layout itself rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a result is null the break leaves id
    // pointing at the missing view, and the code after the block reports it.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_image;
      MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.toolbar_about_us;
      // Looked up as a plain View, then wrapped by LayoutBaseToolbarBinding.bind.
      View toolbarAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAboutUs == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarAboutUs = LayoutBaseToolbarBinding.bind(toolbarAboutUs);

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, clContainer, cvImage, ivUser,
          binding_toolbarAboutUs, tvDescription);
    }
    // Example: if iv_user is absent, id still holds R.id.iv_user, so the message ends with that
    // id's full resource name; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the language-selection screen's views. There are three rows for English,
 * Myanmar and Thai, each made of a ConstraintLayout container, an image and a radio button, plus a
 * header image, cancel and update buttons and the shared toolbar. inflate() creates the layout and
 * calls bind(), which resolves thirteen children in alphabetical order of field name. bind()
 * returns the binding only when all are present, and otherwise throws with the first missing id's
 * name. The class only stores references; it sets no listeners and does not link the radio buttons
 * to each other.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChangeLanguageBinding {
  /**
   * bind() casts whatever view it receives to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnUpdate;

  /**
   * Nothing here connects a container to its radio button; checking rdEnglish when
   * englishContainer is tapped needs a listener set by the caller.
   */
  public final ConstraintLayout englishContainer;

  public final AppCompatImageView ivChangeLanguage;

  public final AppCompatImageView ivEnglish;

  public final AppCompatImageView ivMyanmar;

  public final AppCompatImageView ivThai;

  public final ConstraintLayout myanmarContainer;

  /**
   * This binding exposes no RadioGroup field, so it does nothing to keep only one of the three
   * buttons checked.
   */
  public final AppCompatRadioButton rdEnglish;

  public final AppCompatRadioButton rdMyanmar;

  public final AppCompatRadioButton rdThai;

  public final ConstraintLayout thaiContainer;

  public final LayoutBaseToolbarBinding toolbarChangeLanguage;

  /**
   * Takes fourteen arguments in field order; swapping two of the same type, such as ivEnglish and
   * ivThai, would still compile, so the order here must match the call in bind().
   */
  public ActivityChangeLanguageBinding(ConstraintLayout rootView,
      MaterialButton btnCancel, MaterialButton btnUpdate,
      ConstraintLayout englishContainer, AppCompatImageView ivChangeLanguage,
      AppCompatImageView ivEnglish, AppCompatImageView ivMyanmar,
      AppCompatImageView ivThai, ConstraintLayout myanmarContainer,
      AppCompatRadioButton rdEnglish, AppCompatRadioButton rdMyanmar,
      AppCompatRadioButton rdThai, ConstraintLayout thaiContainer,
      LayoutBaseToolbarBinding toolbarChangeLanguage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.englishContainer = englishContainer;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivEnglish = ivEnglish;
    this.ivMyanmar = ivMyanmar;
    this.ivThai = ivThai;
    this.myanmarContainer = myanmarContainer;
    this.rdEnglish = rdEnglish;
    this.rdMyanmar = rdMyanmar;
    this.rdThai = rdThai;
    this.thaiContainer = thaiContainer;
    this.toolbarChangeLanguage = toolbarChangeLanguage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached; attachment happens only through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeLanguageBinding bind(View rootView) {
    int id;
    // A labeled block serves as the single failure exit: any null lookup breaks out with id
    // holding the view that failed, and success returns from inside the block.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.english_container;
      ConstraintLayout englishContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (englishContainer == null) {
        break missingId;
      }

      id = R.id.ivChangeLanguage;
      AppCompatImageView ivChangeLanguage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ivEnglish;
      AppCompatImageView ivEnglish = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.ivMyanmar;
      AppCompatImageView ivMyanmar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyanmar == null) {
        break missingId;
      }

      id = R.id.ivThai;
      AppCompatImageView ivThai = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThai == null) {
        break missingId;
      }

      id = R.id.myanmar_container;
      ConstraintLayout myanmarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myanmarContainer == null) {
        break missingId;
      }

      id = R.id.rdEnglish;
      AppCompatRadioButton rdEnglish = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdEnglish == null) {
        break missingId;
      }

      id = R.id.rdMyanmar;
      AppCompatRadioButton rdMyanmar = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdMyanmar == null) {
        break missingId;
      }

      id = R.id.rdThai;
      AppCompatRadioButton rdThai = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdThai == null) {
        break missingId;
      }

      id = R.id.thai_container;
      ConstraintLayout thaiContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thaiContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_change_language;
      // Found as a generic View and then bound as a LayoutBaseToolbarBinding, so the toolbar's
      // inner views are reached through that nested binding.
      View toolbarChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeLanguage == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarChangeLanguage = LayoutBaseToolbarBinding.bind(toolbarChangeLanguage);

      // Thirteen child references plus the cast root go into the binding.
      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          englishContainer, ivChangeLanguage, ivEnglish, ivMyanmar, ivThai, myanmarContainer,
          rdEnglish, rdMyanmar, rdThai, thaiContainer, binding_toolbarChangeLanguage);
    }
    // Example: if rdEnglish is found but rdMyanmar is not, id equals R.id.rdMyanmar and the
    // message names it; later lookups such as rdThai never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the add-contact screen's views: a search field inside a
 * TextInputLayout, a search icon, the results RecyclerView, an add button, a card container and
 * the shared toolbar. inflate() builds the layout and hands it to bind(). bind() checks seven
 * children in a fixed order and throws on the first one that is absent.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddContactBinding {
  /**
   * Must be a ConstraintLayout, because bind() casts the root without checking its type.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnAddContact;

  /**
   * Typed as AppCompatImageView, not as a button class.
   */
  public final AppCompatImageView btnSearch;

  public final MaterialCardView cvSearchContainer;

  public final TextInputEditText etSearchWord;

  public final RecyclerView rvSearchList;

  public final TextInputLayout tiSearchWord;

  public final LayoutBaseToolbarBinding toolbarContact;

  public ActivityAddContactBinding(ConstraintLayout rootView,
      MaterialButton btnAddContact, AppCompatImageView btnSearch,
      MaterialCardView cvSearchContainer, TextInputEditText etSearchWord,
      RecyclerView rvSearchList, TextInputLayout tiSearchWord,
      LayoutBaseToolbarBinding toolbarContact) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnSearch = btnSearch;
    this.cvSearchContainer = cvSearchContainer;
    this.etSearchWord = etSearchWord;
    this.rvSearchList = rvSearchList;
    this.tiSearchWord = tiSearchWord;
    this.toolbarContact = toolbarContact;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddContactBinding inflate(LayoutInflater inflater) {
    // With no parent given, the inflater has nothing from which to create the root's layout
    // parameters, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityAddContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddContactBinding bind(View rootView) {
    int id;
    // Lookups run in the order btnAddContact, btn_search, cv_search_container, et_search_word,
    // rv_search_list, ti_search_word, toolbar_contact; if both btn_search and rv_search_list are
    // missing, only btn_search is named.
    missingId: {
      id = R.id.btnAddContact;
      MaterialButton btnAddContact = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cv_search_container;
      MaterialCardView cvSearchContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSearchContainer == null) {
        break missingId;
      }

      id = R.id.et_search_word;
      TextInputEditText etSearchWord = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchWord == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.ti_search_word;
      TextInputLayout tiSearchWord = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiSearchWord == null) {
        break missingId;
      }

      id = R.id.toolbar_contact;
      View toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }
      // The toolbar's own binding is built only after its root view has been found.
      LayoutBaseToolbarBinding binding_toolbarContact = LayoutBaseToolbarBinding.bind(toolbarContact);

      return new ActivityAddContactBinding((ConstraintLayout) rootView, btnAddContact, btnSearch,
          cvSearchContainer, etSearchWord, rvSearchList, tiSearchWord, binding_toolbarContact);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a typed handle to the one description text inside a card-rooted layout. Inflating and
 * binding an existing view both end in bind, which finds the text by id and either returns a full
 * binding or throws naming the missing id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchContactBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView tvContactDescription;

  public ItemSearchContactBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvContactDescription) {
    this.rootView = rootView;
    this.tvContactDescription = tvContactDescription;
  }

  public static ItemSearchContactBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is built detached and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static ItemSearchContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View view = inflater.inflate(AppResources.layout.item_search_contact, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemSearchContactBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before the lookup so the code after the block can name exactly this view
      // if it is absent.
      id = AppResources.id.tvContactDescription;
      AppCompatTextView tvContactDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactDescription == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemSearchContactBinding((MaterialCardView) rootView, tvContactDescription);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public MaterialCardView getTypedRoot() {
    return rootView;
  }
}

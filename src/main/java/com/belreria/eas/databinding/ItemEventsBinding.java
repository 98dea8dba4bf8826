/*
 * Holds typed references to the views of an event item: a map image, a date and time label, and a
 * received count label on a card. The inflate overloads build the item_events layout and pass the
 * root to bind. bind reuses the root card as cvContact and looks up the other three views by id.
 * The first one it cannot find stops bind with a NullPointerException naming that id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ItemEventsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTotalReceivedCount;

  public ItemEventsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvContact,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvTotalReceivedCount) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.ivMap = ivMap;
    this.tvDateTime = tvDateTime;
    this.tvTotalReceivedCount = tvTotalReceivedCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflated card, not parent, is what bind receives; any
   * attaching to parent happens through the explicit addView.
   */
  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The block starts with a cast and no id assignment. Java accepts the later use of id only
    // because every break follows an assignment, so a new check placed before the first assignment
    // would not compile.
    missingId: {
      // The root is the card itself. A root that is not a MaterialCardView fails here with
      // ClassCastException rather than the missing view message.
      MaterialCardView cvContact = (MaterialCardView) rootView;

      id = AppResources.id.ivMap;
      AppCompatImageView ivMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = AppResources.id.tvDateTime;
      AppCompatTextView tvDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the message names tvTotalReceivedCount.
      id = AppResources.id.tvTotalReceivedCount;
      AppCompatTextView tvTotalReceivedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReceivedCount == null) {
        break missingId;
      }

      return new ItemEventsBinding((MaterialCardView) rootView, cvContact, ivMap, tvDateTime,
          tvTotalReceivedCount);
    }
    // Only reached through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

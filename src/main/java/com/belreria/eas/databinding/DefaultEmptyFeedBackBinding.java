/*
 * Binds the empty-feedback layout, whose root view is itself the only TextView, so bind casts the
 * given view and does no child lookup.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belreria.eas.R;

public final class DefaultEmptyFeedBackBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * When built by bind, both arguments are the same TextView, so rootView and tvNoRecord refer to
   * one object.
   */
  public DefaultEmptyFeedBackBinding(@NonNull TextView rootView, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultEmptyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultEmptyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.default_empty_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultEmptyFeedBackBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView tvNoRecord = (TextView) rootView;

    return new DefaultEmptyFeedBackBinding(tvNoRecord, tvNoRecord);
  }
}

/*
 * Binds the progress-bar layout, whose root is the ProgressBar itself, so bind casts the given
 * view and uses it for both fields with no child lookup.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belreria.eas.R;

public final class DefaultProgressBarBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar defaultProgressBar;

  /**
   * bind passes the same ProgressBar twice, so rootView and defaultProgressBar are one object.
   */
  public DefaultProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar defaultProgressBar) {
    this.rootView = rootView;
    this.defaultProgressBar = defaultProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.default_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ProgressBar, such as the root of
    // another layout.
    ProgressBar defaultProgressBar = (ProgressBar) rootView;

    return new DefaultProgressBarBinding(defaultProgressBar, defaultProgressBar);
  }
}

/*
 * Gives typed access to a layout whose ConstraintLayout root holds a single JitsiMeetView from the
 * Jitsi Meet SDK. The inflate methods create the root and pass it to bind. bind looks up that one
 * child and throws a NullPointerException naming its id if it is absent.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belreria.eas.AppResources;

import org.jitsi.meet.sdk.JitsiMeetView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCustomJitsiMeetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final JitsiMeetView jitsiView;

  public ActivityCustomJitsiMeetBinding(@NonNull ConstraintLayout rootView,
      @NonNull JitsiMeetView jitsiView) {
    this.rootView = rootView;
    this.jitsiView = jitsiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomJitsiMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomJitsiMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done with addView after inflation, so parent must then be
    // non-null; the inflater gets the parent only to build layout params.
    View root = inflater.inflate(AppResources.layout.activity_custom_jitsi_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomJitsiMeetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = AppResources.id.jitsiView;
      JitsiMeetView jitsiView = (JitsiMeetView) ViewBindings.findChildViewById(rootView, id);
      if (jitsiView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException.
      return new ActivityCustomJitsiMeetBinding((ConstraintLayout) rootView, jitsiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the check-version layout to final typed fields, with its toolbar held as a nested binding.
 * Either inflate method produces the root and passes it to bind. bind resolves every child in a
 * fixed order and builds the instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityCheckVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCheckUpdate;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  /**
   * Built during bind by passing the toolbar child to LayoutBaseToolbarBinding.bind, before the
   * two text views are checked.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarCheckVersion;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvVersionName;

  public ActivityCheckVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCheckUpdate, @NonNull AppCompatImageView ivAppLogo,
      @NonNull LayoutBaseToolbarBinding toolbarCheckVersion, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.btCheckUpdate = btCheckUpdate;
    this.ivAppLogo = ivAppLogo;
    this.toolbarCheckVersion = toolbarCheckVersion;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true the
    // parent must be non-null, and the root is added to it by hand so that bind still gets the
    // layout root.
    View root = inflater.inflate(AppResources.layout.activity_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static ActivityCheckVersionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Children are checked from the update button through the toolbar to the version text, and
      // the first one missing in that order is the one reported.
      id = AppResources.id.btCheckUpdate;
      MaterialButton btCheckUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btCheckUpdate == null) {
        break missingId;
      }

      id = AppResources.id.ivAppLogo;
      AppCompatImageView ivAppLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_check_version;
      View toolbarCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCheckVersion == null) {
        break missingId;
      }
      // The nested toolbar bind runs as soon as its view is found, so it also runs when a text
      // view checked afterwards turns out to be missing and the call then throws.
      LayoutBaseToolbarBinding binding_toolbarCheckVersion = LayoutBaseToolbarBinding.bind(toolbarCheckVersion);

      id = AppResources.id.tvAppName;
      AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = AppResources.id.tvVersionName;
      AppCompatTextView tvVersionName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityCheckVersionBinding((ConstraintLayout) rootView, btCheckUpdate, ivAppLogo,
          binding_toolbarCheckVersion, tvAppName, tvVersionName);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

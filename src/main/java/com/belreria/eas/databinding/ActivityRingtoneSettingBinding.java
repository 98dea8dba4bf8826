/*
 * Binds the ringtone-setting layout, which exposes only a list and an included toolbar beyond its
 * root. inflate creates the tree, and bind resolves those two children by id, binds the toolbar
 * layout through its own binding, and constructs the instance. If either child is not found, bind
 * throws a NullPointerException naming the first absent one.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityRingtoneSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRingtoneList;

  @NonNull
  public final LayoutBaseToolbarBinding toolbarRingtoneSetting;

  public ActivityRingtoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvRingtoneList,
      @NonNull LayoutBaseToolbarBinding toolbarRingtoneSetting) {
    this.rootView = rootView;
    this.main = main;
    this.rvRingtoneList = rvRingtoneList;
    this.toolbarRingtoneSetting = toolbarRingtoneSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_ringtone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once. id is still unassigned here, which is fine because no break can occur before it
      // is set.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.rv_ringtone_list;
      RecyclerView rvRingtoneList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRingtoneList == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_ringtone_setting;
      View toolbarRingtoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRingtoneSetting == null) {
        break missingId;
      }
      // Any exception from the nested toolbar bind propagates from here. On success, the
      // constructor receives this binding rather than the raw toolbar view.
      LayoutBaseToolbarBinding binding_toolbarRingtoneSetting = LayoutBaseToolbarBinding.bind(toolbarRingtoneSetting);

      return new ActivityRingtoneSettingBinding((ConstraintLayout) rootView, main, rvRingtoneList,
          binding_toolbarRingtoneSetting);
    }
    // Reached only by a break, so id is the resource id of rv_ringtone_list or
    // toolbar_ringtone_setting, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

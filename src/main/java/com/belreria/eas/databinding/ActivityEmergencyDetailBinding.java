/*
 * Binds the emergency detail layout to final typed fields, among them a map container, a contact
 * chip group and a nested toolbar binding. The inflate methods create the view tree and hand its
 * root to bind. bind fetches each child by id in a fixed order and casts it to the widget type its
 * field expects. The toolbar child is wrapped by LayoutBaseToolbarBinding.bind as soon as it is
 * found. The instance is built only after the last lookup succeeds; otherwise a
 * NullPointerException names the first id that was absent.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityEmergencyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowDirection;

  /**
   * Declared as RelativeLayout, so the layout must use that class or a subclass for this id, or
   * the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout clChipGroup;

  @NonNull
  public final ChipGroup contactChipGroup;

  @NonNull
  public final AppCompatTextView lblContactNumber;

  @NonNull
  public final AppCompatTextView lblOpeningHour;

  /**
   * Only the FragmentContainerView itself is bound; any fragment it hosts is not exposed through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LayoutBaseToolbarBinding toolbarEmergencyDetail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpeningHour;

  /**
   * Held as a plain View with no cast, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vContactNumber;

  @NonNull
  public final View vOpeningHour;

  /**
   * Stores the references unchanged; bind is the path that checks they are non-null and of the
   * right types before calling this.
   */
  public ActivityEmergencyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowDirection, @NonNull RelativeLayout clChipGroup,
      @NonNull ChipGroup contactChipGroup, @NonNull AppCompatTextView lblContactNumber,
      @NonNull AppCompatTextView lblOpeningHour, @NonNull FragmentContainerView map,
      @NonNull LayoutBaseToolbarBinding toolbarEmergencyDetail, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpeningHour, @NonNull View vContactNumber,
      @NonNull View vOpeningHour) {
    this.rootView = rootView;
    this.btnShowDirection = btnShowDirection;
    this.clChipGroup = clChipGroup;
    this.contactChipGroup = contactChipGroup;
    this.lblContactNumber = lblContactNumber;
    this.lblOpeningHour = lblOpeningHour;
    this.map = map;
    this.toolbarEmergencyDetail = toolbarEmergencyDetail;
    this.tvName = tvName;
    this.tvOpeningHour = tvOpeningHour;
    this.vContactNumber = vContactNumber;
    this.vOpeningHour = vOpeningHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the returned view is the layout root and not the parent. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_emergency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: btnShowDirection
      // is checked first and vOpeningHour last.
      id = AppResources.id.btnShowDirection;
      MaterialButton btnShowDirection = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowDirection == null) {
        break missingId;
      }

      id = AppResources.id.clChipGroup;
      RelativeLayout clChipGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChipGroup == null) {
        break missingId;
      }

      id = AppResources.id.contactChipGroup;
      ChipGroup contactChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (contactChipGroup == null) {
        break missingId;
      }

      id = AppResources.id.lblContactNumber;
      AppCompatTextView lblContactNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblContactNumber == null) {
        break missingId;
      }

      id = AppResources.id.lblOpeningHour;
      AppCompatTextView lblOpeningHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblOpeningHour == null) {
        break missingId;
      }

      id = AppResources.id.map;
      FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_emergency_detail;
      View toolbarEmergencyDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmergencyDetail == null) {
        break missingId;
      }
      // Runs before tvName and the later views are checked, so the toolbar's own bind executes
      // even if one of them is missing.
      LayoutBaseToolbarBinding binding_toolbarEmergencyDetail = LayoutBaseToolbarBinding.bind(toolbarEmergencyDetail);

      id = AppResources.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tvOpeningHour;
      AppCompatTextView tvOpeningHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHour == null) {
        break missingId;
      }

      id = AppResources.id.vContactNumber;
      // No cast is made because the field type is View.
      View vContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (vContactNumber == null) {
        break missingId;
      }

      id = AppResources.id.vOpeningHour;
      View vOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (vOpeningHour == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeeded; the root itself is cast to
      // ConstraintLayout here and throws ClassCastException if it is another type.
      return new ActivityEmergencyDetailBinding((ConstraintLayout) rootView, btnShowDirection,
          clChipGroup, contactChipGroup, lblContactNumber, lblOpeningHour, map,
          binding_toolbarEmergencyDetail, tvName, tvOpeningHour, vContactNumber, vOpeningHour);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and itself throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

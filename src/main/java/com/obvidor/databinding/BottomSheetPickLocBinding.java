/*
 * Holds typed references to three card views of the bottom_sheet_pick_loc layout, two
 * MaterialCardViews and one plain CardView, so callers can reach them without looking up ids.
 * Instances come from the static inflate or bind methods, which all pass that layout's id to
 * ViewDataBinding. The versions without a component argument fill in DataBindingUtil's default
 * component and forward to the versions that take one.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obvidor.R;

public abstract class BottomSheetPickLocBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCurrentLocation;

  @NonNull
  public final CardView cardPickLocation;

  @NonNull
  public final MaterialCardView textField;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Each final field
   * is set once here, so a binding always points at the views of one inflated layout.
   */
  protected BottomSheetPickLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCurrentLocation, CardView cardPickLocation, MaterialCardView textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrentLocation = cardCurrentLocation;
    this.cardPickLocation = cardPickLocation;
    this.textField = textField;
  }

  @NonNull
  public static BottomSheetPickLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPickLocBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_loc, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPickLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<BottomSheetPickLocBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_loc, null, false, component);
  }

  public static BottomSheetPickLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPickLocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated bottom_sheet_pick_loc layout; the result is
    // cast to this type.
    return (BottomSheetPickLocBinding)bind(component, view, R.layout.bottom_sheet_pick_loc);
  }
}

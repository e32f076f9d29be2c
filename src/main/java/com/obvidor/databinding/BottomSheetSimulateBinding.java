/*
 * Gives typed access to four views of the bottom_sheet_simulate layout: a cancel text, an image, a
 * simulate button and a date-time text. Every static factory ends in ViewDataBinding with that
 * single layout id. The overloads without a component parameter substitute DataBindingUtil's
 * default component before forwarding.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class BottomSheetSimulateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button simulate;

  @NonNull
  public final TextView tvDateTime;

  /**
   * The fields are final and assigned only here, so the references cannot be swapped after
   * construction. The local field count passed up tells the base class how many observable fields
   * to track.
   */
  protected BottomSheetSimulateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView img, Button simulate, TextView tvDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.img = img;
    this.simulate = simulate;
    this.tvDateTime = tvDateTime;
  }

  @NonNull
  public static BottomSheetSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSimulateBinding>inflateInternal(inflater, R.layout.bottom_sheet_simulate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSimulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BottomSheetSimulateBinding>inflateInternal(inflater, R.layout.bottom_sheet_simulate, null, false, component);
  }

  public static BottomSheetSimulateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSimulateBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere from bottom_sheet_simulate instead of inflating it again.
    return (BottomSheetSimulateBinding)bind(component, view, R.layout.bottom_sheet_simulate);
  }
}

/*
 * Holds the views of the location_requirement layout: a MaterialButton, btnProceed, and three text
 * views. New instances come from inflate, which builds the tree from
 * R.layout.location_requirement, or from bind, which wraps a view already inflated from it. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones that call ViewDataBinding.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obvidor.R;

public abstract class LocationRequirementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextView tvConfimation;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * tvConfimation, tvFile and tvSubTitle are all TextViews, so the compiler cannot catch a
   * subclass that passes them in a different order.
   */
  protected LocationRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnProceed, TextView tvConfimation, TextView tvFile, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.tvConfimation = tvConfimation;
    this.tvFile = tvFile;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static LocationRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root. Otherwise root at
    // most supplies layout parameters.
    return ViewDataBinding.<LocationRequirementBinding>inflateInternal(inflater, R.layout.location_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static LocationRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationRequirementBinding>inflateInternal(inflater, R.layout.location_requirement, null, false, component);
  }

  public static LocationRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives the static type, while the layout id passed here selects which binding the
    // lookup produces.
    return (LocationRequirementBinding)bind(component, view, R.layout.location_requirement);
  }
}

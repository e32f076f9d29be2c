/*
 * Carries typed references to the six views of the adapter_sub_category layout, among them an
 * ImageView, a LinearLayout, a ConstraintLayout and three TextViews. A caller gets an instance by
 * inflating the layout with an inflate overload or by wrapping a view inflated elsewhere with
 * bind. Every path ends in a ViewDataBinding helper given R.layout.adapter_sub_category, and the
 * paths without a component argument pass DataBindingUtil's default component.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class AdapterSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icImg;

  @NonNull
  public final TextView imgNavigate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvsubTitle;

  /**
   * Subclass-only constructor; the six view references assigned here are final and stay fixed for
   * the binding's lifetime.
   */
  protected AdapterSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icImg, TextView imgNavigate, LinearLayout llName, ConstraintLayout tvAddress,
      TextView tvName, TextView tvsubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImg = icImg;
    this.imgNavigate = imgNavigate;
    this.llName = llName;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvsubTitle = tvsubTitle;
  }

  @NonNull
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree already sits inside root, and adding it to root again
    // would throw.
    return ViewDataBinding.<AdapterSubCategoryBinding>inflateInternal(inflater, R.layout.adapter_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so root-level layout parameters are not resolved during inflation.
    return ViewDataBinding.<AdapterSubCategoryBinding>inflateInternal(inflater, R.layout.adapter_sub_category, null, false, component);
  }

  public static AdapterSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the base helper's ViewDataBinding result.
    return (AdapterSubCategoryBinding)bind(component, view, R.layout.adapter_sub_category);
  }
}

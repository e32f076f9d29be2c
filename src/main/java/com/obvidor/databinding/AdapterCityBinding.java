/*
 * Gives typed access to the six views of the adapter_city layout, among them a ConstraintLayout
 * and three TextViews, through final fields set once at construction. Callers either inflate the
 * layout through one of four inflate overloads or wrap an already inflated view with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call the ViewDataBinding helpers with R.layout.adapter_city.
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

public abstract class AdapterCityBinding extends ViewDataBinding {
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
   * Reachable only from subclasses; because the fields are final, the view references stored here
   * are never reassigned.
   */
  protected AdapterCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result's root is already a child of root, so adding it to a
    // parent again would fail.
    return ViewDataBinding.<AdapterCityBinding>inflateInternal(inflater, R.layout.adapter_city, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCityBinding>inflateInternal(inflater, R.layout.adapter_city, null, false, component);
  }

  public static AdapterCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base helper to this type.
    return (AdapterCityBinding)bind(component, view, R.layout.adapter_city);
  }
}

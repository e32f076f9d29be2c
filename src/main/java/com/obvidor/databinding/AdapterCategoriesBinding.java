/*
 * Exposes the five views of the adapter_categories layout as final fields, so callers reach an
 * ImageView, two TextViews, a LinearLayout and a RelativeLayout without searching the tree.
 * Instances are produced by the inflate overloads, which build the views from the layout id, or by
 * bind, which wraps views already inflated. Both routes rely on AndroidX data binding helpers.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class AdapterCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icImg;

  @NonNull
  public final TextView imgNavigate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses reach this constructor; each view argument is kept in the field of the same
   * name, and the first three arguments go straight to ViewDataBinding.
   */
  protected AdapterCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icImg, TextView imgNavigate, LinearLayout llName, RelativeLayout tvAddress,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImg = icImg;
    this.imgNavigate = imgNavigate;
    this.llName = llName;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCategoriesBinding>inflateInternal(inflater, R.layout.adapter_categories, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCategoriesBinding>inflateInternal(inflater, R.layout.adapter_categories, null, false, component);
  }

  public static AdapterCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper is typed to return ViewDataBinding.
    return (AdapterCategoriesBinding)bind(component, view, R.layout.adapter_categories);
  }
}

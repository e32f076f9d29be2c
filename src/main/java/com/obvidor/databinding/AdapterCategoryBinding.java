/*
 * Wraps the adapter_category layout for AndroidX data binding and exposes its ImageView,
 * LinearLayout and TextView as final fields. The inflate overloads create a fresh view tree from
 * the layout id, while bind adopts an existing one. The variants without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class AdapterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  /**
   * Callable only from subclasses, since the class is abstract and the constructor protected; the
   * fields are assigned once here.
   */
  protected AdapterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icImg, LinearLayout llName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImg = icImg;
    this.llName = llName;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot: true adds the new tree to root,
    // while a null root leaves layout parameters unresolved.
    return ViewDataBinding.<AdapterCategoryBinding>inflateInternal(inflater, R.layout.adapter_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<AdapterCategoryBinding>inflateInternal(inflater, R.layout.adapter_category, null, false, component);
  }

  public static AdapterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCategoryBinding)bind(component, view, R.layout.adapter_category);
  }
}

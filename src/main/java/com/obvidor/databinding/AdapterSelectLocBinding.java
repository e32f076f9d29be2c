/*
 * Provides a data binding wrapper for the adapter_select_loc layout, holding its ImageView,
 * ConstraintLayout and two TextViews in final fields. The inflate overloads build the layout
 * afresh and bind wraps an existing tree. Both go through AndroidX ViewDataBinding helpers with
 * R.layout.adapter_select_loc.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class AdapterSelectLocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Protected, so only subclasses construct it; the base arguments are passed on before the four
   * views are stored.
   */
  protected AdapterSelectLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, ConstraintLayout llMore, TextView subTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.llMore = llMore;
    this.subTitle = subTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterSelectLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; as in LayoutInflater, attachToRoot then has no effect and the returned
    // tree has no parent.
    return ViewDataBinding.<AdapterSelectLocBinding>inflateInternal(inflater, R.layout.adapter_select_loc, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<AdapterSelectLocBinding>inflateInternal(inflater, R.layout.adapter_select_loc, null, false, component);
  }

  public static AdapterSelectLocBinding bind(@NonNull View view) {
    // Picks up DataBindingUtil's default component, so bind works without the caller supplying
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectLocBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSelectLocBinding)bind(component, view, R.layout.adapter_select_loc);
  }
}

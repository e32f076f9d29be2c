/*
 * Exposes the seven views of the adapter_transaction layout, five TextViews and two LinearLayouts,
 * as non-null final fields. Instances come from the inflate overloads, which create the views from
 * R.layout.adapter_transaction, or from bind, which adopts views already inflated. The overloads
 * without a component forward DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class AdapterTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only by subclasses; after the base constructor gets the component, root and local field
   * count, each view is stored once.
   */
  protected AdapterTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, LinearLayout llAmount, LinearLayout llStatus, TextView tvAmount,
      TextView tvDate, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.llAmount = llAmount;
    this.llStatus = llStatus;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true attaches the new tree to root, and a null root
    // makes the flag irrelevant.
    return ViewDataBinding.<AdapterTransactionBinding>inflateInternal(inflater, R.layout.adapter_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<AdapterTransactionBinding>inflateInternal(inflater, R.layout.adapter_transaction, null, false, component);
  }

  public static AdapterTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast to this type.
    return (AdapterTransactionBinding)bind(component, view, R.layout.adapter_transaction);
  }
}

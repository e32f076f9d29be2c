/*
 * Binds the transaction_fragment layout to two typed fields, an ImageView and a RecyclerView.
 * inflate builds the tree from R.layout.transaction_fragment and bind wraps an existing one.
 * Overloads that omit the component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.R;

public abstract class TransactionFragmentBinding extends ViewDataBinding {
  /**
   * An ImageView, not a grid container, despite its name.
   */
  @NonNull
  public final ImageView productGrid;

  @NonNull
  public final RecyclerView rcvTransaction;

  /**
   * The two views are passed in alphabetical order of their field names.
   */
  protected TransactionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productGrid, RecyclerView rcvTransaction) {
    // The base class needs component, root and field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.productGrid = productGrid;
    this.rcvTransaction = rcvTransaction;
  }

  @NonNull
  public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree only takes root's layout params; with true it is also added
    // to root.
    return ViewDataBinding.<TransactionFragmentBinding>inflateInternal(inflater, R.layout.transaction_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root itself.
    return ViewDataBinding.<TransactionFragmentBinding>inflateInternal(inflater, R.layout.transaction_fragment, null, false, component);
  }

  @NonNull
  public static TransactionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding.bind builds, and the cast narrows it.
    return (TransactionFragmentBinding)bind(component, view, R.layout.transaction_fragment);
  }
}

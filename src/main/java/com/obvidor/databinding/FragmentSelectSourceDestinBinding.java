/*
 * Exposes the source and destination EditTexts of fragment_select_source_destin through a binding
 * object. The overloads without a component supply DataBindingUtil's default component and
 * delegate to deprecated twins. Those twins hand the layout id to ViewDataBinding's inflate or
 * bind helpers, and the fields are fixed at construction.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.fragment_select_source_destin. Its fields are the views with an id, in name order.
 */
public abstract class FragmentSelectSourceDestinBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDestination;

  @NonNull
  public final EditText etSource;

  /**
   * etDestination comes before etSource here, so a subclass must supply its views in that same
   * order.
   */
  protected FragmentSelectSourceDestinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDestination, EditText etSource) {
    // The count of observed objects is set by the caller; this base stores nothing observable
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDestination = etDestination;
    this.etSource = etSource;
  }

  @NonNull
  public static FragmentSelectSourceDestinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSourceDestinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the tree
    // later.
    return ViewDataBinding.<FragmentSelectSourceDestinBinding>inflateInternal(inflater, R.layout.fragment_select_source_destin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSourceDestinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSourceDestinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FragmentSelectSourceDestinBinding>inflateInternal(inflater, R.layout.fragment_select_source_destin, null, false, component);
  }

  @NonNull
  public static FragmentSelectSourceDestinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSourceDestinBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of a fragment_select_source_destin tree. The general result is cast
    // to this type.
    return (FragmentSelectSourceDestinBinding)bind(component, view, R.layout.fragment_select_source_destin);
  }
}

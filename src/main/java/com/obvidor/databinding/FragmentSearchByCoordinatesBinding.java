/*
 * Exposes the latitude and longitude text inputs of fragment_search_by_coordinates as fields of a
 * binding object. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component and delegate to their deprecated twins. Those twins pass this layout id to
 * ViewDataBinding's inflate or bind helpers.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.obvidor.R;

/**
 * Binding for R.layout.fragment_search_by_coordinates. Its fields are the views with an id, in name order.
 */
public abstract class FragmentSearchByCoordinatesBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etLatitude;

  @NonNull
  public final TextInputEditText etLongitude;

  /**
   * Subclasses supply the two inputs found in the tree. They are stored once and never reassigned.
   */
  protected FragmentSearchByCoordinatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etLatitude, TextInputEditText etLongitude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
  }

  @NonNull
  public static FragmentSearchByCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<FragmentSearchByCoordinatesBinding>inflateInternal(inflater, R.layout.fragment_search_by_coordinates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchByCoordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the top view receives no container
    // layout params.
    return ViewDataBinding.<FragmentSearchByCoordinatesBinding>inflateInternal(inflater, R.layout.fragment_search_by_coordinates, null, false, component);
  }

  @NonNull
  public static FragmentSearchByCoordinatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByCoordinatesBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of a tree built from fragment_search_by_coordinates. The general
    // binding returned by the base call is narrowed to this type.
    return (FragmentSearchByCoordinatesBinding)bind(component, view, R.layout.fragment_search_by_coordinates);
  }
}

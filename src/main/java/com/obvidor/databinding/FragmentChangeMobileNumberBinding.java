/*
 * Lets a fragment reach the fragment_change_mobile_number layout's submit Button and its country
 * code and mobile TextInputEditText fields through one typed object. Static inflate methods create
 * the views via ViewDataBinding.inflateInternal with that layout id. Static bind methods wrap a
 * view that was already inflated from it. Overloads lacking a component forward
 * DataBindingUtil.getDefaultComponent(), so only two library calls sit underneath all six methods.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.obvidor.R;

public abstract class FragmentChangeMobileNumberBinding extends ViewDataBinding {
  /**
   * Final and set once, so the binding never replaces this Button.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Country code and mobile number are separate TextInputEditText fields; the constructor takes
   * etCountryCode before etMobile, and because both have the same type, a swap would compile
   * silently.
   */
  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etMobile;

  protected FragmentChangeMobileNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextInputEditText etCountryCode,
      TextInputEditText etMobile) {
    // The superclass records the component, root and observed field count before the view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCountryCode = etCountryCode;
    this.etMobile = etMobile;
  }

  @NonNull
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null when none is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root; with false, a non-null root is used
    // only to build layout params.
    return ViewDataBinding.<FragmentChangeMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_change_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params come from a container and the view is not attached.
    return ViewDataBinding.<FragmentChangeMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_change_mobile_number, null, false, component);
  }

  public static FragmentChangeMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeMobileNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_change_mobile_number.
    return (FragmentChangeMobileNumberBinding)bind(component, view, R.layout.fragment_change_mobile_number);
  }
}

/*
 * Holds typed references to the views of the sheet_forgot_password layout: a CoordinatorLayout, a
 * LinearLayout, country-code and mobile TextInputEditText fields, and a submit Button. Instances
 * come from inflate, which builds the tree from R.layout.sheet_forgot_password, or from bind,
 * which takes an existing tree. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.obvidor.R;

public abstract class SheetForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Views are taken in alphabetical order of field name. etCountryCode and etMobile share a type,
   * so passing them in swapped positions would compile but mix them up.
   */
  protected SheetForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CoordinatorLayout coordinator, TextInputEditText etCountryCode,
      TextInputEditText etMobile, LinearLayout llMain) {
    // The base class must be set up with component, root and field count before any view field is
    // written.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.coordinator = coordinator;
    this.etCountryCode = etCountryCode;
    this.etMobile = etMobile;
    this.llMain = llMain;
  }

  @NonNull
  public static SheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the tree
    // later.
    return ViewDataBinding.<SheetForgotPasswordBinding>inflateInternal(inflater, R.layout.sheet_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static SheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params.
    return ViewDataBinding.<SheetForgotPasswordBinding>inflateInternal(inflater, R.layout.sheet_forgot_password, null, false, component);
  }

  @NonNull
  public static SheetForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built by ViewDataBinding.bind, and the cast narrows it to
    // this type.
    return (SheetForgotPasswordBinding)bind(component, view, R.layout.sheet_forgot_password);
  }
}

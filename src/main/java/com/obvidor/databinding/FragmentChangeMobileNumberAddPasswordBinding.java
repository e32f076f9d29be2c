/*
 * Binds the fragment_change_mobile_number_add_password layout to a typed object that holds its
 * submit Button and two TextInputEditText fields, etCpassword and etNewPassword. Callers create it
 * through inflate, which hands the layout id to ViewDataBinding.inflateInternal, or through bind,
 * which attaches to a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on, so every path reaches one of those two
 * library calls. Because the constructor is protected and the class abstract, no caller builds it
 * directly.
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

public abstract class FragmentChangeMobileNumberAddPasswordBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's Button, fixed for the life of the binding.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * First of two TextInputEditText fields; the constructor takes etCpassword before etNewPassword,
   * and since both share a type, swapped arguments would still compile.
   */
  @NonNull
  public final TextInputEditText etCpassword;

  /**
   * Assigned from the last constructor argument.
   */
  @NonNull
  public final TextInputEditText etNewPassword;

  protected FragmentChangeMobileNumberAddPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextInputEditText etCpassword,
      TextInputEditText etNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCpassword = etCpassword;
    this.etNewPassword = etNewPassword;
  }

  @NonNull
  public static FragmentChangeMobileNumberAddPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMobileNumberAddPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_change_mobile_number_add_password; attachToRoot decides whether the result
    // is added to root.
    return ViewDataBinding.<FragmentChangeMobileNumberAddPasswordBinding>inflateInternal(inflater, R.layout.fragment_change_mobile_number_add_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMobileNumberAddPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeMobileNumberAddPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view tree, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentChangeMobileNumberAddPasswordBinding>inflateInternal(inflater, R.layout.fragment_change_mobile_number_add_password, null, false, component);
  }

  public static FragmentChangeMobileNumberAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeMobileNumberAddPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this same layout, since the library picks the binding by
    // layout id before the cast.
    return (FragmentChangeMobileNumberAddPasswordBinding)bind(component, view, R.layout.fragment_change_mobile_number_add_password);
  }
}

/*
 * Wraps the fragment_change_email_id layout so a fragment can reach its submit Button and email
 * TextInputEditText through fields rather than repeated view lookups. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and binding an existing view goes through
 * ViewDataBinding.bind with the same id. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and are assigned in the
 * protected constructor.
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

public abstract class FragmentChangeEmailIdBinding extends ViewDataBinding {
  /**
   * Only the reference to the Button is kept here; click handling is left to whoever inflates the
   * binding.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Material text field from the same layout; nothing in this class observes or reads its text.
   */
  @NonNull
  public final TextInputEditText etEmail;

  protected FragmentChangeEmailIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextInputEditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
  }

  @NonNull
  public static FragmentChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot() is the inflated view, already added to root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChangeEmailIdBinding>inflateInternal(inflater, R.layout.fragment_change_email_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeEmailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so no container layout params apply until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentChangeEmailIdBinding>inflateInternal(inflater, R.layout.fragment_change_email_id, null, false, component);
  }

  public static FragmentChangeEmailIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeEmailIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_change_email_id.
    return (FragmentChangeEmailIdBinding)bind(component, view, R.layout.fragment_change_email_id);
  }
}

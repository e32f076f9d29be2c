/*
 * Provides typed fields for the error_report_fragment layout: a submit button and two
 * TextInputEditText fields, etLocation and etTitle. Instances come from the static inflate or bind
 * methods, each ending in a ViewDataBinding call with that layout id. The overloads without a
 * component supply DataBindingUtil's default component.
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

public abstract class ErrorReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etTitle;

  /**
   * Subclasses call this with views already located in the inflated tree. The three references are
   * final, so they always match the layout that produced this binding.
   */
  protected ErrorReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etLocation, TextInputEditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etLocation = etLocation;
    this.etTitle = etTitle;
  }

  @NonNull
  public static ErrorReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container and attachToRoot false, the root receives the container's layout parameters
    // but is not added; with true, it is added immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorReportFragmentBinding>inflateInternal(inflater, R.layout.error_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorReportFragmentBinding>inflateInternal(inflater, R.layout.error_report_fragment, null, false, component);
  }

  public static ErrorReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the inflated root of error_report_fragment for the cast to hold.
    return (ErrorReportFragmentBinding)bind(component, view, R.layout.error_report_fragment);
  }
}

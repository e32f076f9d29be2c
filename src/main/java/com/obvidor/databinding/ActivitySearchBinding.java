/*
 * Typed holder for the search screen, whose only exposed member is the binding of an included app
 * bar layout. The static inflate overloads create the views and the binding together, while bind
 * wraps an existing root. Each short overload forwards to its longer form with DataBindingUtil's
 * default component, and ViewDataBinding picks the concrete subclass for R.layout.activity_search.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.activity_search. Its fields are the views with an id, in name order.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Binding for the included search_app_bar layout, not a plain view, so its own views are reached
   * through this field.
   */
  @NonNull
  public final SearchAppBarBinding appbarMain;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchAppBarBinding appbarMain) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMain = appbarMain;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search and builds the bindings for it and its included layout.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

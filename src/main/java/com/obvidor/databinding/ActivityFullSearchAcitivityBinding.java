/*
 * Gives typed access to the views of the activity_full_search_acitivity layout. The component-less
 * inflate and bind overloads look up DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those pass R.layout.activity_full_search_acitivity to ViewDataBinding,
 * whose concrete subclass fills fullSearchContainer and toolbar through the constructor.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.activity_full_search_acitivity. Its fields are the views with an id, in name order.
 */
public abstract class ActivityFullSearchAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fullSearchContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the container and toolbar already resolved and cast by the subclass. It keeps them as
   * final fields after the base class has taken the component, root and observable-field count.
   */
  protected ActivityFullSearchAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullSearchContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullSearchContainer = fullSearchContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFullSearchAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullSearchAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullSearchAcitivityBinding>inflateInternal(inflater, R.layout.activity_full_search_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullSearchAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullSearchAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root, and
    // its layout params come only from the layout itself.
    return ViewDataBinding.<ActivityFullSearchAcitivityBinding>inflateInternal(inflater, R.layout.activity_full_search_acitivity, null, false, component);
  }

  @NonNull
  public static ActivityFullSearchAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullSearchAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only if the view is the root of this layout. The cast relies on bind
    // resolving the binding class from the layout id.
    return (ActivityFullSearchAcitivityBinding)bind(component, view, R.layout.activity_full_search_acitivity);
  }
}

/*
 * Holds the two TextViews of fragment_navigation_status and the static ways to get a binding for
 * that layout. The inflate overloads build the view tree through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a root that is already inflated. Either way, a concrete subclass
 * resolves the views and passes them to the protected constructor. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.fragment_navigation_status. Its fields are the views with an id, in name order.
 */
public abstract class FragmentNavigationStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  /**
   * Only subclasses call this, and they must pass the views in field order, distance before
   * duration.
   */
  protected FragmentNavigationStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDistance, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static FragmentNavigationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationStatusBinding>inflateInternal(inflater, R.layout.fragment_navigation_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<FragmentNavigationStatusBinding>inflateInternal(inflater, R.layout.fragment_navigation_status, null, false, component);
  }

  @NonNull
  public static FragmentNavigationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from fragment_navigation_status. The library returns a
    // ViewDataBinding, which the cast narrows to this type.
    return (FragmentNavigationStatusBinding)bind(component, view, R.layout.fragment_navigation_status);
  }
}

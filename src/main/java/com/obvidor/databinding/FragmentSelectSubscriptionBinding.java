/*
 * Gives typed access to three views of the fragment_select_subscription layout: a guideline and
 * two buttons. An instance comes either from an inflate overload, which builds a new view tree, or
 * from bind, which wraps a tree that was already inflated. Each overload that takes no component
 * fills in DataBindingUtil's default component and forwards to the matching deprecated overload,
 * which calls the ViewDataBinding helper keyed by R.layout.fragment_select_subscription.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class FragmentSelectSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button btnFreeTrail;

  @NonNull
  public final Button btnpurchasePlan;

  /**
   * A subclass must pass the two Button arguments in declaration order. Both have the same type,
   * so swapping them would still compile and wire each field to the other button.
   */
  protected FragmentSelectSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomGuideline, Button btnFreeTrail, Button btnpurchasePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnFreeTrail = btnFreeTrail;
    this.btnpurchasePlan = btnpurchasePlan;
  }

  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_select_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentSelectSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_select_subscription, null, false, component);
  }

  public static FragmentSelectSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectSubscriptionBinding)bind(component, view, R.layout.fragment_select_subscription);
  }
}

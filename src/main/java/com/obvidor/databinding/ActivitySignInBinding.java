/*
 * Typed holder for the sign-in screen, exposing its app bar, toolbar and content container. The
 * static inflate overloads create the views and the binding together, while bind wraps an existing
 * root. Short overloads forward to their longer forms with DataBindingUtil's default component,
 * and ViewDataBinding chooses the concrete subclass for R.layout.activity_sign_in.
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

import com.google.android.material.appbar.AppBarLayout;
import com.obvidor.R;

/**
 * Binding for R.layout.activity_sign_in. Its fields are the views with an id, in name order.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * Material app bar that wraps toolbarSignIn.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Empty frame, by its id, meant to receive sign-in content at runtime.
   */
  @NonNull
  public final FrameLayout containerSignIn;

  @NonNull
  public final Toolbar toolbarSignIn;

  /**
   * Parameters follow field-name order; the subclass must pass its views in this order.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout containerSignIn, Toolbar toolbarSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerSignIn = containerSignIn;
    this.toolbarSignIn = toolbarSignIn;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sign_in and returns the typed binding.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places binding.getRoot().
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    // For roots inflated elsewhere, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}

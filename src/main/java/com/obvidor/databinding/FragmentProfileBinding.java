/*
 * Gives typed access to the eight id'd views of fragment_profile, together with the static
 * factories that create a binding for the layout. The views are one ImageView, four LinearLayouts
 * and three TextViews. inflate builds the tree through ViewDataBinding.inflateInternal, and bind
 * wraps an existing root. In both cases the concrete subclass resolves the views and hands them to
 * the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.fragment_profile. Its fields are the views with an id, in name order.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the views in field name order. The four LinearLayout parameters share one
   * type, as do the three TextView parameters, so a swapped pair still compiles.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackArrow, LinearLayout linearEmail, LinearLayout linearMobile,
      LinearLayout linearName, LinearLayout linearPassword, TextView tvEmail, TextView tvMobile,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.linearEmail = linearEmail;
    this.linearMobile = linearMobile;
    this.linearName = linearName;
    this.linearPassword = linearPassword;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_profile. The result is narrowed from
    // ViewDataBinding by the cast.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

/*
 * Gives typed handles to the search menu's four LinearLayout rows and five TextViews once
 * fragment_search_menu is inflated or an existing tree is bound. Calls without a component look up
 * DataBindingUtil's default component and forward it. The overloads that take a component pass the
 * layout id to ViewDataBinding's helpers, which construct the concrete subclass that fills these
 * fields.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.fragment_search_menu. Its fields are the views with an id, in name order.
 */
public abstract class FragmentSearchMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddresses;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvAddresses;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvFavourites;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearchByCoordinates;

  /**
   * Parameters arrive in field order. FragmentSearchMenuBindingImpl feeds each one from a fixed
   * slot of its bindings array, so reordering them here means reordering the casts there as well.
   */
  protected FragmentSearchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddresses, LinearLayout llCategories, LinearLayout llFav,
      LinearLayout llHistory, TextView tvAddresses, TextView tvCategories, TextView tvFavourites,
      TextView tvHistory, TextView tvSearchByCoordinates) {
    // Zero is passed by the concrete class, so no observed-object slots are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddresses = llAddresses;
    this.llCategories = llCategories;
    this.llFav = llFav;
    this.llHistory = llHistory;
    this.tvAddresses = tvAddresses;
    this.tvCategories = tvCategories;
    this.tvFavourites = tvFavourites;
    this.tvHistory = tvHistory;
    this.tvSearchByCoordinates = tvSearchByCoordinates;
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may receive the tree when attachToRoot is true. Otherwise root only lends layout params
    // to the top view.
    return ViewDataBinding.<FragmentSearchMenuBinding>inflateInternal(inflater, R.layout.fragment_search_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<FragmentSearchMenuBinding>inflateInternal(inflater, R.layout.fragment_search_menu, null, false, component);
  }

  @NonNull
  public static FragmentSearchMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of a fragment_search_menu tree and narrows the general result to this
    // type.
    return (FragmentSearchMenuBinding)bind(component, view, R.layout.fragment_search_menu);
  }
}

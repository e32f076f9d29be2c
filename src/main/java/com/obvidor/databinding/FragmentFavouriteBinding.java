/*
 * Maps the fragment_favourite layout's six views, a FloatingActionButton, an ImageView, a
 * LinearLayout, two TextViews and a RecyclerView, onto final fields of one binding object.
 * FragmentFavouriteBindingImpl fills these fields from the array that ViewDataBinding.mapBindings
 * builds, passing its entries in this constructor's parameter order. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, both
 * keyed by R.layout.fragment_favourite. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvidor.R;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  /**
   * FragmentFavouriteBindingImpl takes this FloatingActionButton from bindings[6].
   */
  @NonNull
  public final FloatingActionButton fabAddFav;

  @NonNull
  public final ImageView img;

  /**
   * LinearLayout from bindings[1]; showing or hiding it is left to callers, since the binding only
   * holds the reference.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * noData and oops are both TextView, so the compiler cannot tell them apart in the constructor;
   * the Impl passes bindings[4] for noData and bindings[3] for oops.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView oops;

  /**
   * RecyclerView from bindings[5]; no adapter is set here.
   */
  @NonNull
  public final RecyclerView rcvAddFav;

  /**
   * Parameters are ordered by field name, and a subclass must pass views in exactly this order.
   */
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddFav, ImageView img, LinearLayout llNoData, TextView noData,
      TextView oops, RecyclerView rcvAddFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddFav = fabAddFav;
    this.img = img;
    this.llNoData = llNoData;
    this.noData = noData;
    this.oops = oops;
    this.rcvAddFav = rcvAddFav;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_favourite; when attachToRoot is true the result is added under root.
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
  }

  public static FragmentFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_favourite.
    return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
  }
}

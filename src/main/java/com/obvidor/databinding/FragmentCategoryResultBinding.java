/*
 * Exposes the views of the fragment_category_result layout, here a single RecyclerView, as one
 * typed binding object. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind on a view that already exists.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent() as the component. The class
 * is abstract and its constructor protected, so callers get instances through these static methods
 * and never construct one directly.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.R;

public abstract class FragmentCategoryResultBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it keeps pointing at the RecyclerView found when the
   * layout was bound.
   */
  @NonNull
  public final RecyclerView rcvSubcategory;

  protected FragmentCategoryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvSubcategory) {
    // The superclass stores the component and root before this class records its own view
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvSubcategory = rcvSubcategory;
  }

  @NonNull
  public static FragmentCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added under root; with a null root no parent layout
    // params apply and nothing is attached.
    return ViewDataBinding.<FragmentCategoryResultBinding>inflateInternal(inflater, R.layout.fragment_category_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout comes back detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentCategoryResultBinding>inflateInternal(inflater, R.layout.fragment_category_result, null, false, component);
  }

  public static FragmentCategoryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCategoryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_category_result, because the
    // binding is looked up by that layout id.
    return (FragmentCategoryResultBinding)bind(component, view, R.layout.fragment_category_result);
  }
}

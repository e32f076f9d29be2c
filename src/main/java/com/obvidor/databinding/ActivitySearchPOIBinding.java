/*
 * Typed holder for the point-of-interest search screen, exposing its toolbar, subcategory list and
 * search container. The static inflate overloads create the views and the binding together, while
 * bind wraps an already inflated root. Short overloads forward to their longer forms with
 * DataBindingUtil's default component, and ViewDataBinding selects the concrete subclass for
 * R.layout.activity_search_p_o_i.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.R;

/**
 * Binding for R.layout.activity_search_p_o_i. Its fields are the views with an id, in name order.
 */
public abstract class ActivitySearchPOIBinding extends ViewDataBinding {
  /**
   * Container, by its id, for a full search view or fragment placed at runtime.
   */
  @NonNull
  public final FrameLayout fullSearchContainer;

  /**
   * List view for subcategories; an adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rcvSubcategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in field-name order, which the subclass must match when it passes its resolved
   * views.
   */
  protected ActivitySearchPOIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullSearchContainer, RecyclerView rcvSubcategory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullSearchContainer = fullSearchContainer;
    this.rcvSubcategory = rcvSubcategory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchPOIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPOIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_p_o_i and returns its binding.
    return ViewDataBinding.<ActivitySearchPOIBinding>inflateInternal(inflater, R.layout.activity_search_p_o_i, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPOIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPOIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds binding.getRoot() to the screen.
    return ViewDataBinding.<ActivitySearchPOIBinding>inflateInternal(inflater, R.layout.activity_search_p_o_i, null, false, component);
  }

  @NonNull
  public static ActivitySearchPOIBinding bind(@NonNull View view) {
    // Wraps views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPOIBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of activity_search_p_o_i.
    return (ActivitySearchPOIBinding)bind(component, view, R.layout.activity_search_p_o_i);
  }
}

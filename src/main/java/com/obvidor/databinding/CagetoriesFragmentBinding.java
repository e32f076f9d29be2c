/*
 * Wraps the cagetories_fragment layout, whose single referenced view is an ExpandableListView held
 * in rcvCategory. Callers get an instance either by inflating the layout through a static inflate
 * method or by binding an existing view. Every path passes the cagetories_fragment layout id to
 * ViewDataBinding, and the short overloads supply DataBindingUtil's default component.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class CagetoriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView rcvCategory;

  protected CagetoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView rcvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCategory = rcvCategory;
  }

  @NonNull
  public static CagetoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false gives the root view that container's layout
    // parameters without adding it; passing true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CagetoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CagetoriesFragmentBinding>inflateInternal(inflater, R.layout.cagetories_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CagetoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CagetoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CagetoriesFragmentBinding>inflateInternal(inflater, R.layout.cagetories_fragment, null, false, component);
  }

  public static CagetoriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CagetoriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cagetories_fragment; the layout id tells the
    // base class which binding to build.
    return (CagetoriesFragmentBinding)bind(component, view, R.layout.cagetories_fragment);
  }
}

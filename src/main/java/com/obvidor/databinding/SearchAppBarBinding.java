/*
 * Gives typed access to the views of the search_app_bar layout (an AppBarLayout with a Toolbar, a
 * search TextInputLayout and TextInputEditText, a RecyclerView and a FrameLayout) and offers
 * static factories that produce instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.search_app_bar. Every bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is supplied whenever the caller
 * passes no component. The abstract class only stores the views handed to its constructor; finding
 * them in the view tree is left to the subclass that calls it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.R;

public abstract class SearchAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rcvSubcategory;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final Toolbar toolbar;

  protected SearchAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout contentMain, TextInputEditText etSearch,
      RecyclerView rcvSubcategory, TextInputLayout tilSearch, Toolbar toolbar) {
    // ViewDataBinding must be set up with the component, root and observed-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentMain = contentMain;
    this.etSearch = etSearch;
    this.rcvSubcategory = rcvSubcategory;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<SearchAppBarBinding>inflateInternal(inflater, R.layout.search_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAppBarBinding>inflateInternal(inflater, R.layout.search_app_bar, null, false, component);
  }

  @NonNull
  public static SearchAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the cast
    // narrows its result to this type.
    return (SearchAppBarBinding)bind(component, view, R.layout.search_app_bar);
  }
}

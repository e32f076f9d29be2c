/*
 * Binding type for the serch_by_source_destination_fragment layout that declares no view fields,
 * leaving only the root that ViewDataBinding itself holds. The inflate and bind overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * call inflateInternal or bind with R.layout.serch_by_source_destination_fragment.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class SerchBySourceDestinationFragmentBinding extends ViewDataBinding {
  protected SerchBySourceDestinationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, root and observed-field count are passed, because there are no views to
    // store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SerchBySourceDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerchBySourceDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<SerchBySourceDestinationFragmentBinding>inflateInternal(inflater, R.layout.serch_by_source_destination_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SerchBySourceDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerchBySourceDestinationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller must add the returned root itself.
    return ViewDataBinding.<SerchBySourceDestinationFragmentBinding>inflateInternal(inflater, R.layout.serch_by_source_destination_fragment, null, false, component);
  }

  @NonNull
  public static SerchBySourceDestinationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerchBySourceDestinationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building a binding for this layout id.
    return (SerchBySourceDestinationFragmentBinding)bind(component, view, R.layout.serch_by_source_destination_fragment);
  }
}

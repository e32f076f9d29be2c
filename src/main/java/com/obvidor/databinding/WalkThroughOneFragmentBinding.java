/*
 * Gives typed access to a Button and a TextView in the walk_through_one_fragment layout. inflate
 * creates the tree from R.layout.walk_through_one_fragment and bind uses a tree that already
 * exists. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so
 * every call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class WalkThroughOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvSkip;

  /**
   * btnSubmit comes before tvSkip because parameters follow alphabetical field order.
   */
  protected WalkThroughOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView tvSkip) {
    // The base must be set up with component, root and field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static WalkThroughOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkThroughOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends its layout params.
    return ViewDataBinding.<WalkThroughOneFragmentBinding>inflateInternal(inflater, R.layout.walk_through_one_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalkThroughOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkThroughOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<WalkThroughOneFragmentBinding>inflateInternal(inflater, R.layout.walk_through_one_fragment, null, false, component);
  }

  @NonNull
  public static WalkThroughOneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkThroughOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind builds for this layout id.
    return (WalkThroughOneFragmentBinding)bind(component, view, R.layout.walk_through_one_fragment);
  }
}

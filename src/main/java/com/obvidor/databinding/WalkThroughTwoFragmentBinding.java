/*
 * Binds the walk_through_two_fragment layout to a single Button field. inflate creates the view
 * tree from R.layout.walk_through_two_fragment, and bind wraps a tree already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class WalkThroughTwoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  protected WalkThroughTwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit) {
    // ViewDataBinding gets component, root and observed-field count before btnSubmit is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static WalkThroughTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkThroughTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<WalkThroughTwoFragmentBinding>inflateInternal(inflater, R.layout.walk_through_two_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalkThroughTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkThroughTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives the returned root no container layout params.
    return ViewDataBinding.<WalkThroughTwoFragmentBinding>inflateInternal(inflater, R.layout.walk_through_two_fragment, null, false, component);
  }

  @NonNull
  public static WalkThroughTwoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkThroughTwoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id, and the cast narrows its result.
    return (WalkThroughTwoFragmentBinding)bind(component, view, R.layout.walk_through_two_fragment);
  }
}

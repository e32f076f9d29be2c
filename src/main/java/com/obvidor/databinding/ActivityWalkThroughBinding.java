/*
 * Holds typed references to the views of the activity_walk_through layout on top of AndroidX data
 * binding. An instance comes either from the inflate overloads, which create the view tree from
 * that layout id, or from bind, which attaches to a view tree that already exists. Every route
 * funnels into a ViewDataBinding helper given the same layout id.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvidor.R;

public abstract class ActivityWalkThroughBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ViewPager containerWalkThrough;

  /**
   * Protected on an abstract class, so only subclasses call it; the base class receives the
   * component, root and field count unchanged.
   */
  protected ActivityWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, ViewPager containerWalkThrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.containerWalkThrough = containerWalkThrough;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityWalkThroughBinding>inflateInternal(inflater, R.layout.activity_walk_through, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is not attached anywhere and the
    // caller must add it itself.
    return ViewDataBinding.<ActivityWalkThroughBinding>inflateInternal(inflater, R.layout.activity_walk_through, null, false, component);
  }

  public static ActivityWalkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalkThroughBinding)bind(component, view, R.layout.activity_walk_through);
  }
}

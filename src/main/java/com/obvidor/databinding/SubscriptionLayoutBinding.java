/*
 * Exposes the views of the subscription_layout layout: an ImageView, title, subtitle and amount
 * TextViews, and a MaterialButton. inflate builds the tree from R.layout.subscription_layout and
 * bind works on one already inflated. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and all paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obvidor.R;

public abstract class SubscriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOfflineMap;

  @NonNull
  public final TextView mapAmount;

  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order; mapAmount, subtitle and title are all TextViews, so
   * a wrong position still compiles.
   */
  protected SubscriptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOfflineMap, TextView mapAmount, MaterialButton payNow, TextView subtitle,
      TextView title) {
    // ViewDataBinding is set up first with component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOfflineMap = imgOfflineMap;
    this.mapAmount = mapAmount;
    this.payNow = payNow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<SubscriptionLayoutBinding>inflateInternal(inflater, R.layout.subscription_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null root and false, so nothing is attached.
    return ViewDataBinding.<SubscriptionLayoutBinding>inflateInternal(inflater, R.layout.subscription_layout, null, false, component);
  }

  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding registered for this layout id, and the cast narrows the result.
    return (SubscriptionLayoutBinding)bind(component, view, R.layout.subscription_layout);
  }
}

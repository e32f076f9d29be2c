/*
 * Binds the adapter_history layout and publishes its views, including a MaterialCardView, a
 * LinearLayout and two TextViews, as non-null final fields. Instances are obtained by inflating
 * the layout through the inflate overloads or by binding a view that was inflated elsewhere. The
 * overloads without a component forward DataBindingUtil's default component, and the deprecated
 * ones hand the layout id to ViewDataBinding's inflate and bind helpers.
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

import com.google.android.material.card.MaterialCardView;
import com.obvidor.R;

public abstract class AdapterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icImg;

  @NonNull
  public final MaterialCardView llSearchIntersection;

  @NonNull
  public final LinearLayout tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Only a subclass can call this; after the base constructor runs, it keeps each view in its
   * matching field.
   */
  protected AdapterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icImg, MaterialCardView llSearchIntersection, LinearLayout tvAddress,
      TextView tvName, TextView tvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImg = icImg;
    this.llSearchIntersection = llSearchIntersection;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSubCategory = tvSubCategory;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once, so a caller that adds the
    // view itself later must pass false.
    return ViewDataBinding.<AdapterHistoryBinding>inflateInternal(inflater, R.layout.adapter_history, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryBinding>inflateInternal(inflater, R.layout.adapter_history, null, false, component);
  }

  public static AdapterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from adapter_history, cast from the base
    // helper's ViewDataBinding result.
    return (AdapterHistoryBinding)bind(component, view, R.layout.adapter_history);
  }
}

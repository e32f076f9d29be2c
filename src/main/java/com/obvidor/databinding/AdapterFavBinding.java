/*
 * Maps the adapter_fav layout to a binding object whose final fields hold two ImageViews, a
 * MaterialCardView and two TextViews. New view trees come from the inflate overloads and existing
 * ones are wrapped by bind. In each case the work is done by AndroidX ViewDataBinding helpers
 * keyed on R.layout.adapter_fav.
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

import com.google.android.material.card.MaterialCardView;
import com.obvidor.R;

public abstract class AdapterFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icImg;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final MaterialCardView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Protected constructor of an abstract class, so subclasses build the instances; it forwards the
   * first three arguments to the base class and then stores each view.
   */
  protected AdapterFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icImg, ImageView icMore, MaterialCardView tvAddress, TextView tvName,
      TextView tvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImg = icImg;
    this.icMore = icMore;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSubCategory = tvSubCategory;
  }

  @NonNull
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with DataBindingUtil.getDefaultComponent(), which is
    // null until a default is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFavBinding>inflateInternal(inflater, R.layout.adapter_fav, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied
    // against any container.
    return ViewDataBinding.<AdapterFavBinding>inflateInternal(inflater, R.layout.adapter_fav, null, false, component);
  }

  public static AdapterFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFavBinding)bind(component, view, R.layout.adapter_fav);
  }
}

/*
 * Holds typed references to the sixteen identified views of fragment_search_sub_divistion. These
 * are three text inputs, three TextInputLayouts, a RecyclerView, a CardView named tvAddress, two
 * ImageViews, three LinearLayouts and three TextViews. Static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass the layout id to ViewDataBinding, and the resulting concrete binding fills every field
 * through the constructor, once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.R;

/**
 * Binding for R.layout.fragment_search_sub_divistion. Its fields are the views with an id, in name order.
 */
public abstract class FragmentSearchSubDivistionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etHouse;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final ImageView icImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llEdits;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView oops;

  @NonNull
  public final RecyclerView rcvAddresses;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilHouse;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final CardView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Sixteen views arrive in field order. FragmentSearchSubDivistionBindingImpl casts each one from
   * a fixed slot of its bindings array, so the parameter order and those casts must change
   * together.
   */
  protected FragmentSearchSubDivistionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCity, TextInputEditText etHouse, TextInputEditText etStreet,
      ImageView icImg, ImageView img, LinearLayout llEdits, LinearLayout llName,
      LinearLayout llNoData, TextView noData, TextView oops, RecyclerView rcvAddresses,
      TextInputLayout tilFrom, TextInputLayout tilHouse, TextInputLayout tilStreet,
      CardView tvAddress, TextView tvName) {
    // The concrete class passes zero, because the layout observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is final, so a field always refers to the view found when the binding was
    // built.
    this.etCity = etCity;
    this.etHouse = etHouse;
    this.etStreet = etStreet;
    this.icImg = icImg;
    this.img = img;
    this.llEdits = llEdits;
    this.llName = llName;
    this.llNoData = llNoData;
    this.noData = noData;
    this.oops = oops;
    this.rcvAddresses = rcvAddresses;
    this.tilFrom = tilFrom;
    this.tilHouse = tilHouse;
    this.tilStreet = tilStreet;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentSearchSubDivistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSubDivistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the top view, and the caller
    // attaches the tree later.
    return ViewDataBinding.<FragmentSearchSubDivistionBinding>inflateInternal(inflater, R.layout.fragment_search_sub_divistion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSubDivistionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSubDivistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the top view has no container layout params and stays
    // detached.
    return ViewDataBinding.<FragmentSearchSubDivistionBinding>inflateInternal(inflater, R.layout.fragment_search_sub_divistion, null, false, component);
  }

  @NonNull
  public static FragmentSearchSubDivistionBinding bind(@NonNull View view) {
    // The default component may be null; it is simply forwarded.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSubDivistionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of a tree inflated from fragment_search_sub_divistion. The base
    // result is cast down to this type.
    return (FragmentSearchSubDivistionBinding)bind(component, view, R.layout.fragment_search_sub_divistion);
  }
}

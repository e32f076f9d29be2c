/*
 * Holds the views of the search_address_fragment layout: a TextInputEditText and a
 * TextInputLayout, a LinearLayout llEdit, a LinearLayout llNoData alongside an image and two text
 * views, and a RecyclerView. Callers obtain it by inflating R.layout.search_address_fragment
 * through inflate, or by wrapping an already inflated view through bind. The overloads without a
 * component supply DataBindingUtil's default component, and SearchAddressFragmentBindingImpl fills
 * the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.R;

public abstract class SearchAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView oops;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TextInputLayout tilFrom;

  /**
   * Two LinearLayouts and two TextViews share types, so the order matters.
   * SearchAddressFragmentBindingImpl passes slot 1 as llEdit and slot 4 as llNoData; swapping them
   * would compile but point each field at the other layout.
   */
  protected SearchAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCity, ImageView img, LinearLayout llEdit, LinearLayout llNoData,
      TextView noData, TextView oops, RecyclerView rcvCategory, TextInputLayout tilFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.img = img;
    this.llEdit = llEdit;
    this.llNoData = llNoData;
    this.noData = noData;
    this.oops = oops;
    this.rcvCategory = rcvCategory;
    this.tilFrom = tilFrom;
  }

  @NonNull
  public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root at
    // most supplies layout parameters.
    return ViewDataBinding.<SearchAddressFragmentBinding>inflateInternal(inflater, R.layout.search_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAddressFragmentBinding>inflateInternal(inflater, R.layout.search_address_fragment, null, false, component);
  }

  public static SearchAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from search_address_fragment.
    return (SearchAddressFragmentBinding)bind(component, view, R.layout.search_address_fragment);
  }
}

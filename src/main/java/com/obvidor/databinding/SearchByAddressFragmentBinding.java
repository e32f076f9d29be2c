/*
 * Exposes typed fields for the views of the search_by_address_fragment layout. These are three
 * TextInputEditText fields with three TextInputLayout views, a no-data panel with an image and two
 * texts, a card holding a name row with an icon, and a RecyclerView of addresses. Callers get an
 * instance through inflate, which builds the tree from R.layout.search_by_address_fragment, or
 * through bind, which works on a tree already inflated. Overloads without a component delegate to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class SearchByAddressFragmentBinding extends ViewDataBinding {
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

  /**
   * Typed as a CardView even though its name starts with tv.
   */
  @NonNull
  public final CardView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so each view must be passed at its matching position. Swapping two views of the same
   * type, such as etCity and etHouse, would still compile but assign the wrong views.
   */
  protected SearchByAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etCity, TextInputEditText etHouse,
      TextInputEditText etStreet, ImageView icImg, ImageView img, LinearLayout llEdits,
      LinearLayout llName, LinearLayout llNoData, TextView noData, TextView oops,
      RecyclerView rcvAddresses, TextInputLayout tilFrom, TextInputLayout tilHouse,
      TextInputLayout tilStreet, CardView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static SearchByAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchByAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument and four-argument inflate calls reach this point with the same layout
    // id; only root and attachToRoot differ between them.
    return ViewDataBinding.<SearchByAddressFragmentBinding>inflateInternal(inflater, R.layout.search_by_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchByAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchByAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<SearchByAddressFragmentBinding>inflateInternal(inflater, R.layout.search_by_address_fragment, null, false, component);
  }

  @NonNull
  public static SearchByAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchByAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding.bind builds for view, and the cast
    // narrows its result.
    return (SearchByAddressFragmentBinding)bind(component, view, R.layout.search_by_address_fragment);
  }
}

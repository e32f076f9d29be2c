/*
 * Gives typed access to the seventeen id'd views of fragment_p_o_i_details, together with the
 * static factories for that layout. The views are one LinearLayout, one RatingBar, one ImageView
 * and fourteen TextViews. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Both produce the
 * concrete subclass, which resolves the views and passes them to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.fragment_p_o_i_details. Its fields are the views with an id, in name order.
 */
public abstract class FragmentPOIDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final ImageView saveLoc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmenity;

  @NonNull
  public final TextView tvCuisines;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvInternetAccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpensNow;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSmoking;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWheelchair;

  @NonNull
  public final TextView tvWorkingHour;

  /**
   * The constructor takes seventeen positional view arguments, fourteen of them TextView. A
   * swapped pair of TextViews still compiles and puts each field on the wrong view, so subclasses
   * must follow field name order exactly.
   */
  protected FragmentPOIDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDirection, RatingBar rating, ImageView saveLoc, TextView tvAddress,
      TextView tvAmenity, TextView tvCuisines, TextView tvDescription, TextView tvEmail,
      TextView tvFax, TextView tvInternetAccess, TextView tvName, TextView tvOpensNow,
      TextView tvPhone, TextView tvSmoking, TextView tvWebsite, TextView tvWheelchair,
      TextView tvWorkingHour) {
    // _localFieldCount sizes the library's table of observed local fields. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDirection = llDirection;
    this.rating = rating;
    this.saveLoc = saveLoc;
    this.tvAddress = tvAddress;
    this.tvAmenity = tvAmenity;
    this.tvCuisines = tvCuisines;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvFax = tvFax;
    this.tvInternetAccess = tvInternetAccess;
    this.tvName = tvName;
    this.tvOpensNow = tvOpensNow;
    this.tvPhone = tvPhone;
    this.tvSmoking = tvSmoking;
    this.tvWebsite = tvWebsite;
    this.tvWheelchair = tvWheelchair;
    this.tvWorkingHour = tvWorkingHour;
  }

  @NonNull
  public static FragmentPOIDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPOIDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentPOIDetailsBinding>inflateInternal(inflater, R.layout.fragment_p_o_i_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPOIDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPOIDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentPOIDetailsBinding>inflateInternal(inflater, R.layout.fragment_p_o_i_details, null, false, component);
  }

  @NonNull
  public static FragmentPOIDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPOIDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_p_o_i_details. The library returns a
    // ViewDataBinding, which the cast narrows.
    return (FragmentPOIDetailsBinding)bind(component, view, R.layout.fragment_p_o_i_details);
  }
}

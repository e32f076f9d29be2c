/*
 * Declares the typed view holder for the amole_card_view_fragment layout. It holds twelve public
 * final view references, which the constructor fills in once, and static factories that either
 * inflate that layout or wrap a view that is already inflated. The factories that take no
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Because the class is abstract and its constructor protected, every instance the factories return
 * is a subclass that supplies the views.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.R;

public abstract class AmoleCardViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView SummaryCard;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etCardOrMobile;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextInputLayout tilCardOrMobile;

  @NonNull
  public final TextView toPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTotalAmt;

  /**
   * Arguments come in the same order as the fields, and the subclass casts them from its bindings
   * array in that order. Each is stored unchanged. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it must track.
   */
  protected AmoleCardViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView SummaryCard, AppBarLayout appBar, Button btnSubmit,
      TextInputEditText etCardOrMobile, MaterialCardView paymentCard, TextView planTitle,
      TextInputLayout tilCardOrMobile, TextView toPay, Toolbar toolbar, TextView tvAmt,
      TextView tvPlan, TextView tvTotalAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SummaryCard = SummaryCard;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.etCardOrMobile = etCardOrMobile;
    this.paymentCard = paymentCard;
    this.planTitle = planTitle;
    this.tilCardOrMobile = tilCardOrMobile;
    this.toPay = toPay;
    this.toolbar = toolbar;
    this.tvAmt = tvAmt;
    this.tvPlan = tvPlan;
    this.tvTotalAmt = tvTotalAmt;
  }

  @NonNull
  public static AmoleCardViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component. Parent handling and attachment are decided by the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmoleCardViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root. When
    // false, root only supplies layout parameters and the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<AmoleCardViewFragmentBinding>inflateInternal(inflater, R.layout.amole_card_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AmoleCardViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmoleCardViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated views have no parent and are
    // not attached anywhere until the caller adds getRoot() to a ViewGroup.
    return ViewDataBinding.<AmoleCardViewFragmentBinding>inflateInternal(inflater, R.layout.amole_card_view_fragment, null, false, component);
  }

  public static AmoleCardViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmoleCardViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for an existing view. The
    // cast narrows its generic result to this class.
    return (AmoleCardViewFragmentBinding)bind(component, view, R.layout.amole_card_view_fragment);
  }
}

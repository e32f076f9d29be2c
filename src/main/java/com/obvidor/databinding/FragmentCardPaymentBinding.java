/*
 * Describes the fragment_card_payment layout through fifteen typed view fields: an app bar and
 * toolbar, two MaterialCardViews, six TextViews, two TextInputLayout and TextInputEditText pairs
 * for the card-or-mobile value and the expiry date, and a submit button. The class is abstract.
 * FragmentCardPaymentBindingImpl extends it, finds each view in the inflated tree and passes the
 * views to the constructor here. The static inflate and bind methods route through ViewDataBinding
 * with this layout id, and the short ones supply DataBindingUtil's default component.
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

public abstract class FragmentCardPaymentBinding extends ViewDataBinding {
  /**
   * This field is named with a capital S, unlike the others, and code must refer to it exactly as
   * SummaryCard.
   */
  @NonNull
  public final MaterialCardView SummaryCard;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etCardOrMobile;

  @NonNull
  public final TextInputEditText etExpiryDate;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextView planTitle;

  /**
   * The TextInputLayout wrappers are kept apart from their edit texts, so hints or error text can
   * be set on the wrapper while input is read from etCardOrMobile and etExpiryDate.
   */
  @NonNull
  public final TextInputLayout tilCardOrMobile;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final TextView toPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTotalAmt;

  /**
   * Fifteen views arrive in field declaration order. Several share a type: six TextViews, two
   * cards, two edit texts and two input layouts. A misordered argument would therefore still
   * compile but bind the wrong view.
   */
  protected FragmentCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView SummaryCard, AppBarLayout appBar, Button btnSubmit,
      TextInputEditText etCardOrMobile, TextInputEditText etExpiryDate,
      MaterialCardView paymentCard, TextView planTitle, TextInputLayout tilCardOrMobile,
      TextInputLayout tilExpiryDate, TextView toPay, Toolbar toolbar, TextView tvAmt,
      TextView tvExpiry, TextView tvPlan, TextView tvTotalAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SummaryCard = SummaryCard;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.etCardOrMobile = etCardOrMobile;
    this.etExpiryDate = etExpiryDate;
    this.paymentCard = paymentCard;
    this.planTitle = planTitle;
    this.tilCardOrMobile = tilCardOrMobile;
    this.tilExpiryDate = tilExpiryDate;
    this.toPay = toPay;
    this.toolbar = toolbar;
    this.tvAmt = tvAmt;
    this.tvExpiry = tvExpiry;
    this.tvPlan = tvPlan;
    this.tvTotalAmt = tvTotalAmt;
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is returned unattached but with root's layout parameters;
    // with true, it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, null, false, component);
  }

  public static FragmentCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view skips inflation; the view must come from fragment_card_payment.
    return (FragmentCardPaymentBinding)bind(component, view, R.layout.fragment_card_payment);
  }
}

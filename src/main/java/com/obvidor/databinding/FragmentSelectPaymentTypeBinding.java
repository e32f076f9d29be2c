/*
 * Gives typed access to the payment choice screen of fragment_select_payment_type. The fields are
 * a submit button, three radio buttons, their RadioGroup and a plan TextView. Overloads without a
 * component take DataBindingUtil's default component and forward to deprecated overloads that pass
 * the layout id to ViewDataBinding. The concrete binding built there fills these fields once
 * through the constructor.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

/**
 * Binding for R.layout.fragment_select_payment_type. Its fields are the views with an id, in name order.
 */
public abstract class FragmentSelectPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton rbAmole;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbCbeBirr;

  @NonNull
  public final RadioGroup rgPaymentType;

  @NonNull
  public final TextView tvPlan;

  /**
   * Arguments arrive in field order. FragmentSelectPaymentTypeBindingImpl reads each from a fixed
   * slot, so both places must change together.
   */
  protected FragmentSelectPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RadioButton rbAmole, RadioButton rbCard, RadioButton rbCbeBirr,
      RadioGroup rgPaymentType, TextView tvPlan) {
    // Zero observed-object slots are requested by the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rbAmole = rbAmole;
    this.rbCard = rbCard;
    this.rbCbeBirr = rbCbeBirr;
    this.rgPaymentType = rgPaymentType;
    this.tvPlan = tvPlan;
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree becomes a child of root. When false, root only shapes the
    // top view's layout params.
    return ViewDataBinding.<FragmentSelectPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached and without parent layout params. The caller adds getRoot()
    // where it belongs.
    return ViewDataBinding.<FragmentSelectPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_select_payment_type, null, false, component);
  }

  @NonNull
  public static FragmentSelectPaymentTypeBinding bind(@NonNull View view) {
    // The default component is forwarded even if it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must top a tree from fragment_select_payment_type. The base result is narrowed to this
    // type.
    return (FragmentSelectPaymentTypeBinding)bind(component, view, R.layout.fragment_select_payment_type);
  }
}

/*
 * Gives typed access to three views of the payment_otp_fragment layout: a submit Button, an
 * OTPView from the app's utils package, and a title TextView. inflate builds a new tree from
 * R.layout.payment_otp_fragment, and bind wraps an existing one. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms that call ViewDataBinding.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;
import com.obvidor.utils.OTPView;

public abstract class PaymentOtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final OTPView etOTP;

  @NonNull
  public final TextView tvTitle;

  /**
   * Button is itself a TextView subclass, so a subclass could pass btnSubmit where tvTitle is
   * expected and still compile; keep the argument order.
   */
  protected PaymentOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, OTPView etOTP, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etOTP = etOTP;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PaymentOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentOtpFragmentBinding>inflateInternal(inflater, R.layout.payment_otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree has no parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<PaymentOtpFragmentBinding>inflateInternal(inflater, R.layout.payment_otp_fragment, null, false, component);
  }

  public static PaymentOtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentOtpFragmentBinding)bind(component, view, R.layout.payment_otp_fragment);
  }
}

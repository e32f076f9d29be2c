/*
 * Gives typed access to the fragment_add_password layout: a submit button, two EditTexts
 * (etNewPassword and etCpassword), two ImageViews and two LinearLayouts. The image and layout
 * fields are paired by name as NewPass and CPass. All static factories funnel into ViewDataBinding
 * with this layout's id, and DataBindingUtil's default component is filled in where none is
 * passed.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class FragmentAddPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCpassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView imgCPassEye;

  @NonNull
  public final ImageView imgNewPassEye;

  @NonNull
  public final LinearLayout linearCPassEye;

  @NonNull
  public final LinearLayout linearNewPassEye;

  /**
   * Parameters follow field declaration order. Swapping two arguments of the same type, such as
   * the two EditTexts or the two eye images, would compile but bind the wrong views, so keep the
   * order in step with callers.
   */
  protected FragmentAddPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCpassword, EditText etNewPassword, ImageView imgCPassEye,
      ImageView imgNewPassEye, LinearLayout linearCPassEye, LinearLayout linearNewPassEye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCpassword = etCpassword;
    this.etNewPassword = etNewPassword;
    this.imgCPassEye = imgCPassEye;
    this.imgNewPassEye = imgNewPassEye;
    this.linearCPassEye = linearCPassEye;
    this.linearNewPassEye = linearNewPassEye;
  }

  @NonNull
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root now or only given root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPasswordBinding>inflateInternal(inflater, R.layout.fragment_add_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and the caller attaches it.
    return ViewDataBinding.<FragmentAddPasswordBinding>inflateInternal(inflater, R.layout.fragment_add_password, null, false, component);
  }

  public static FragmentAddPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view inflated elsewhere from fragment_add_password; the result is cast to
    // this type.
    return (FragmentAddPasswordBinding)bind(component, view, R.layout.fragment_add_password);
  }
}

/*
 * Collects the fragment_navigation layout's 25 views into final fields of one binding object.
 * These are three RadioButtons, a RadioGroup, a CardView, three ConstraintLayouts, three
 * TextInputLayouts with three TextInputEditText fields, eight ImageViews, a NestedScrollView, a
 * RecyclerView and a ToggleButton. Inflate overloads go through ViewDataBinding.inflateInternal
 * and bind overloads through ViewDataBinding.bind, both keyed by R.layout.fragment_navigation.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is filled in. The protected
 * constructor is the only place any field is set.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvidor.R;

/**
 * Abstract, so instances come from inflate or bind, which return the library's concrete subclass
 * for this layout.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
  /**
   * The bus, car and foot options are separate RadioButton fields, and radioGroupNavigation is
   * held on its own; nothing here reads or sets which button is checked.
   */
  @NonNull
  public final RadioButton busNavigation;

  @NonNull
  public final RadioButton carNavigation;

  @NonNull
  public final CardView cardView;

  /**
   * clFrom, clIntermediate and clTo are ConstraintLayout fields, passed in that order right after
   * cardView.
   */
  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clIntermediate;

  @NonNull
  public final ConstraintLayout clTo;

  /**
   * etCity, etIntereMediate and etTo are all TextInputEditText and sit next to each other in the
   * constructor, so a misordered argument still compiles.
   */
  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etIntereMediate;

  @NonNull
  public final TextInputEditText etTo;

  @NonNull
  public final RadioButton footNavigation;

  /**
   * First of eight ImageView fields, running from imageAdd through imgSwitch here plus
   * switchWidget further down; because they share a type, the compiler cannot catch a swap.
   */
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageVie;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgIntermediate;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * NestedScrollView from the layout, held only as a reference.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RadioGroup radioGroupNavigation;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvOtherPoints;

  @NonNull
  public final ImageView switchWidget;

  /**
   * tilFrom, tilInterMediate and tilTo are the TextInputLayout fields, taken as the three
   * parameters just before voiceEnabled.
   */
  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilInterMediate;

  @NonNull
  public final TextInputLayout tilTo;

  /**
   * The ToggleButton's checked state is left to callers to read or set.
   */
  @NonNull
  public final ToggleButton voiceEnabled;

  /**
   * After the three superclass arguments come 25 view parameters ordered by field name, and
   * callers must match that order exactly.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton busNavigation, RadioButton carNavigation, CardView cardView,
      ConstraintLayout clFrom, ConstraintLayout clIntermediate, ConstraintLayout clTo,
      TextInputEditText etCity, TextInputEditText etIntereMediate, TextInputEditText etTo,
      RadioButton footNavigation, ImageView imageAdd, ImageView imageVie, ImageView imageView,
      ImageView imageView2, ImageView imgFlag, ImageView imgIntermediate, ImageView imgSwitch,
      NestedScrollView nested, RadioGroup radioGroupNavigation, RecyclerView rcvOtherPoints,
      ImageView switchWidget, TextInputLayout tilFrom, TextInputLayout tilInterMediate,
      TextInputLayout tilTo, ToggleButton voiceEnabled) {
    // Superclass setup runs first, then each view reference is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.busNavigation = busNavigation;
    this.carNavigation = carNavigation;
    this.cardView = cardView;
    this.clFrom = clFrom;
    this.clIntermediate = clIntermediate;
    this.clTo = clTo;
    this.etCity = etCity;
    this.etIntereMediate = etIntereMediate;
    this.etTo = etTo;
    this.footNavigation = footNavigation;
    this.imageAdd = imageAdd;
    this.imageVie = imageVie;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgFlag = imgFlag;
    this.imgIntermediate = imgIntermediate;
    this.imgSwitch = imgSwitch;
    this.nested = nested;
    this.radioGroupNavigation = radioGroupNavigation;
    this.rcvOtherPoints = rcvOtherPoints;
    this.switchWidget = switchWidget;
    this.tilFrom = tilFrom;
    this.tilInterMediate = tilInterMediate;
    this.tilTo = tilTo;
    this.voiceEnabled = voiceEnabled;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_navigation; with attachToRoot true it is added to root, with false a
    // non-null root only supplies layout params.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_navigation.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}

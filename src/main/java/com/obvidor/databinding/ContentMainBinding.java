/*
 * Exposes the content_main layout's map and six floating action buttons (compass, current
 * location, minus, navigate, plus, traffic) as typed fields. The map is a MapView from the
 * org.oscim Android library, so code using this binding works with that widget directly. Instances
 * are made by the static inflate and bind methods, which route through ViewDataBinding with
 * content_main's layout id. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvidor.R;

import org.oscim.android.MapView;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCompass;

  @NonNull
  public final FloatingActionButton fabCurrentLocation;

  @NonNull
  public final FloatingActionButton fabMinus;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final FloatingActionButton fabTraffic;

  @NonNull
  public final MapView mapView;

  /**
   * The arguments arrive in field declaration order. Six of them share the FloatingActionButton
   * type, so a misordered call would still compile but store the wrong buttons.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCompass, FloatingActionButton fabCurrentLocation,
      FloatingActionButton fabMinus, FloatingActionButton fabNavigate, FloatingActionButton fabPlus,
      FloatingActionButton fabTraffic, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCompass = fabCompass;
    this.fabCurrentLocation = fabCurrentLocation;
    this.fabMinus = fabMinus;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabTraffic = fabTraffic;
    this.mapView = mapView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from content_main instead of inflating a second copy.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}

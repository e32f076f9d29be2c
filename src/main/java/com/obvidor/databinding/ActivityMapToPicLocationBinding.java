/*
 * Gives typed access to the views of the activity_map_to_pic_location layout: two buttons and an
 * oscim MapView. The static factories pass R.layout.activity_map_to_pic_location to
 * ViewDataBinding, which builds the concrete binding and fills the fields through the constructor.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated variants.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;
import org.oscim.android.MapView;

/**
 * Binding for R.layout.activity_map_to_pic_location. Its fields are the views with an id, in name order.
 */
public abstract class ActivityMapToPicLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPickLocation;

  @NonNull
  public final MapView mapView;

  /**
   * Takes btnCancel, btnPickLocation and mapView in name order. A subclass must cast its mapped
   * slots into this sequence.
   */
  protected ActivityMapToPicLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPickLocation, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPickLocation = btnPickLocation;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityMapToPicLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapToPicLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapToPicLocationBinding>inflateInternal(inflater, R.layout.activity_map_to_pic_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapToPicLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapToPicLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The caller receives a detached root and must
    // place it itself.
    return ViewDataBinding.<ActivityMapToPicLocationBinding>inflateInternal(inflater, R.layout.activity_map_to_pic_location, null, false, component);
  }

  @NonNull
  public static ActivityMapToPicLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapToPicLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of this layout, because bind chooses the binding
    // class from the layout id.
    return (ActivityMapToPicLocationBinding)bind(component, view, R.layout.activity_map_to_pic_location);
  }
}

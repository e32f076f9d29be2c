/*
 * Declares the typed view holder for the app_bar_main layout. It exposes fifty-two views as public
 * final fields and offers static factories that inflate the layout or wrap an existing view. The
 * factories that take no component read DataBindingUtil's default component and delegate to the
 * overloads that accept one. Those pass R.layout.app_bar_main to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The views themselves come only through the protected constructor, which
 * a concrete subclass calls with views it has already found in the inflated tree.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvidor.R;

import org.oscim.android.MapView;

public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are sorted by plain character code, with uppercase before
   * lowercase. That is why llTravelMode comes before llnavTopCurrentSpeed and navTopFinalDestTime
   * comes before navtopCurloc. A new view must be inserted at the same position in both lists.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPickLocation;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cardDrawer;

  @NonNull
  public final CardView cardNavInst;

  @NonNull
  public final MaterialCardView cartSpeedlimit;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final FrameLayout container;

  /**
   * The six FloatingActionButton fields share one type, so only the argument order in the
   * constructor decides which field gets which button.
   */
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
  public final TextView finalArrival;

  @NonNull
  public final ImageView iale;

  @NonNull
  public final FloatingActionButton icClear;

  @NonNull
  public final ConstraintLayout icDetour;

  @NonNull
  public final ImageView icDetourImage;

  @NonNull
  public final ImageView imal;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetourOption;

  @NonNull
  public final ConstraintLayout llNav;

  @NonNull
  public final LinearLayout llPickLocation;

  @NonNull
  public final RelativeLayout llSimulate;

  @NonNull
  public final LinearLayout llTravelMode;

  @NonNull
  public final LinearLayout llnavTopCurrentSpeed;

  @NonNull
  public final LinearLayout llnavTopFinalDestTime;

  @NonNull
  public final LinearLayout llnavTopNextArrivalDestinationTime;

  @NonNull
  public final LinearLayout llnavtopFinalDistance;

  /**
   * Typed as org.oscim.android.MapView rather than a platform class. The view at this id in the
   * layout must be that class, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView navModeText;

  @NonNull
  public final TextView navTopCurrentSpeed;

  @NonNull
  public final TextView navTopFinalDestTime;

  @NonNull
  public final TextView navTopNextArrivalDestinationTimee;

  @NonNull
  public final TextView navtopCurloc;

  @NonNull
  public final TextView navtopFinalDistance;

  @NonNull
  public final ImageView navtopImage;

  @NonNull
  public final ConstraintLayout navtopLayout;

  @NonNull
  public final TextView navtopNextloc;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final Button simulate;

  /**
   * TextClock updates its own text from the system clock, so nothing in this binding has to
   * refresh it.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNextArrivalTitle;

  @NonNull
  public final TextView tvSpeedLimit;

  /**
   * view1, view2 and view3 are typed only as View, so code using them gets View methods and
   * nothing more without its own cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final Button viewOnMap;

  /**
   * Takes the fifty-two views in the same order as the fields and stores each one unchanged. Many
   * parameters share a type, such as TextView, LinearLayout or FloatingActionButton. Swapping two
   * of them here or in the subclass still compiles but binds each field to the other's view.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPickLocation, TextView cancel, CardView cardDrawer,
      CardView cardNavInst, MaterialCardView cartSpeedlimit, ImageView clear, FrameLayout container,
      FloatingActionButton fabCompass, FloatingActionButton fabCurrentLocation,
      FloatingActionButton fabMinus, FloatingActionButton fabNavigate, FloatingActionButton fabPlus,
      FloatingActionButton fabTraffic, TextView finalArrival, ImageView iale,
      FloatingActionButton icClear, ConstraintLayout icDetour, ImageView icDetourImage,
      ImageView imal, ImageView img, LinearLayout llBottom, LinearLayout llDetourOption,
      ConstraintLayout llNav, LinearLayout llPickLocation, RelativeLayout llSimulate,
      LinearLayout llTravelMode, LinearLayout llnavTopCurrentSpeed,
      LinearLayout llnavTopFinalDestTime, LinearLayout llnavTopNextArrivalDestinationTime,
      LinearLayout llnavtopFinalDistance, MapView mapView, TextView navModeText,
      TextView navTopCurrentSpeed, TextView navTopFinalDestTime,
      TextView navTopNextArrivalDestinationTimee, TextView navtopCurloc,
      TextView navtopFinalDistance, ImageView navtopImage, ConstraintLayout navtopLayout,
      TextView navtopNextloc, CardView searchLayout, Button simulate, TextClock textClock,
      Toolbar toolbar, TextView tvDateTime, TextView tvNextArrivalTitle, TextView tvSpeedLimit,
      View view1, View view2, View view3, Button viewOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPickLocation = btnPickLocation;
    this.cancel = cancel;
    this.cardDrawer = cardDrawer;
    this.cardNavInst = cardNavInst;
    this.cartSpeedlimit = cartSpeedlimit;
    this.clear = clear;
    this.container = container;
    this.fabCompass = fabCompass;
    this.fabCurrentLocation = fabCurrentLocation;
    this.fabMinus = fabMinus;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabTraffic = fabTraffic;
    this.finalArrival = finalArrival;
    this.iale = iale;
    this.icClear = icClear;
    this.icDetour = icDetour;
    this.icDetourImage = icDetourImage;
    this.imal = imal;
    this.img = img;
    this.llBottom = llBottom;
    this.llDetourOption = llDetourOption;
    this.llNav = llNav;
    this.llPickLocation = llPickLocation;
    this.llSimulate = llSimulate;
    this.llTravelMode = llTravelMode;
    this.llnavTopCurrentSpeed = llnavTopCurrentSpeed;
    this.llnavTopFinalDestTime = llnavTopFinalDestTime;
    this.llnavTopNextArrivalDestinationTime = llnavTopNextArrivalDestinationTime;
    this.llnavtopFinalDistance = llnavtopFinalDistance;
    this.mapView = mapView;
    this.navModeText = navModeText;
    this.navTopCurrentSpeed = navTopCurrentSpeed;
    this.navTopFinalDestTime = navTopFinalDestTime;
    this.navTopNextArrivalDestinationTimee = navTopNextArrivalDestinationTimee;
    this.navtopCurloc = navtopCurloc;
    this.navtopFinalDistance = navtopFinalDistance;
    this.navtopImage = navtopImage;
    this.navtopLayout = navtopLayout;
    this.navtopNextloc = navtopNextloc;
    this.searchLayout = searchLayout;
    this.simulate = simulate;
    this.textClock = textClock;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvNextArrivalTitle = tvNextArrivalTitle;
    this.tvSpeedLimit = tvSpeedLimit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewOnMap = viewOnMap;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. Parent and attachment handling stay with the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root and the result's getRoot() is
    // still the layout's own root view. With false, root only supplies layout parameters for that
    // root view.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
    // must place binding.getRoot() into a container itself.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for view. The cast then
    // narrows the generic result to AppBarMainBinding.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}

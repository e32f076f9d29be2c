/*
 * Exposes the views of the nav_instruction_top layout as typed fields: a root CardView, a
 * ConstraintLayout, an image, a TextClock, ten text views and three plain views. Callers create it
 * through inflate, which builds a new tree from R.layout.nav_instruction_top, or through bind,
 * which wraps an existing one. Both paths pass through the deprecated overloads and the
 * ViewDataBinding helpers. NavInstructionTopBindingImpl extends this class and fills these fields
 * from the view tree.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class NavInstructionTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNavInst;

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

  /**
   * A TextClock shows the current time by itself, so no code here has to update it.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvNextArrivalTitle;

  /**
   * view1 to view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Ten of the parameters are TextViews, so the compiler does not check their order. For example,
   * NavInstructionTopBindingImpl passes the view at slot 9 as navTopCurrentSpeed and slot 14 as
   * navTopFinalDestTime; swapping two such arguments would still compile.
   */
  protected NavInstructionTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNavInst, TextView navTopCurrentSpeed, TextView navTopFinalDestTime,
      TextView navTopNextArrivalDestinationTimee, TextView navtopCurloc, TextView navtopFinalDistance,
      ImageView navtopImage, ConstraintLayout navtopLayout, TextView navtopNextloc,
      TextClock textClock, TextView textView4, TextView textView5, TextView textView6,
      TextView tvNextArrivalTitle, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNavInst = cardNavInst;
    this.navTopCurrentSpeed = navTopCurrentSpeed;
    this.navTopFinalDestTime = navTopFinalDestTime;
    this.navTopNextArrivalDestinationTimee = navTopNextArrivalDestinationTimee;
    this.navtopCurloc = navtopCurloc;
    this.navtopFinalDistance = navtopFinalDistance;
    this.navtopImage = navtopImage;
    this.navtopLayout = navtopLayout;
    this.navtopNextloc = navtopNextloc;
    this.textClock = textClock;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvNextArrivalTitle = tvNextArrivalTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static NavInstructionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavInstructionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavInstructionTopBinding>inflateInternal(inflater, R.layout.nav_instruction_top, root, attachToRoot, component);
  }

  @NonNull
  public static NavInstructionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavInstructionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<NavInstructionTopBinding>inflateInternal(inflater, R.layout.nav_instruction_top, null, false, component);
  }

  public static NavInstructionTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavInstructionTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from nav_instruction_top instead of creating a new tree.
    return (NavInstructionTopBinding)bind(component, view, R.layout.nav_instruction_top);
  }
}

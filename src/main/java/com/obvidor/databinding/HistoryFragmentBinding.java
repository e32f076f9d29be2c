/*
 * Collects the views of the history_fragment layout: a RecyclerView named rcvCategory, and a
 * LinearLayout llNoData alongside an image and two text views. Each inflate overload builds a
 * fresh tree from R.layout.history_fragment, and each bind overload wraps an existing one. The
 * forms without a component substitute DataBindingUtil's default component before delegating.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvidor.R;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView oops;

  @NonNull
  public final RecyclerView rcvCategory;

  /**
   * The two TextView arguments, noData and oops, share a type. A subclass that passes them in the
   * wrong order still compiles but leaves each field pointing at the other view.
   */
  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, LinearLayout llNoData, TextView noData, TextView oops,
      RecyclerView rcvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.llNoData = llNoData;
    this.noData = noData;
    this.oops = oops;
    this.rcvCategory = rcvCategory;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent, so layout parameters declared on its root element are not turned
    // into LayoutParams by the inflater.
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}

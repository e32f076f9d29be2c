/*
 * Binds the download_progress layout and gives typed access to a ProgressBar and two TextViews,
 * pbText and tvPercent. The static inflate and bind methods all reach ViewDataBinding with that
 * layout's id. The methods without a component parameter pass DataBindingUtil's default component
 * to the methods that take one.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;

public abstract class DownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView pbText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  /**
   * Each reference is final and set once, so code that changes the displayed values calls setters
   * on these same view objects.
   */
  protected DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pbText, ProgressBar progressBar, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbText = pbText;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadProgressBinding>inflateInternal(inflater, R.layout.download_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller decides where the returned root
    // is attached.
    return ViewDataBinding.<DownloadProgressBinding>inflateInternal(inflater, R.layout.download_progress, null, false, component);
  }

  public static DownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from download_progress; the layout id selects the
    // binding type.
    return (DownloadProgressBinding)bind(component, view, R.layout.download_progress);
  }
}

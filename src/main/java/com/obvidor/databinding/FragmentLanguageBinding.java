/*
 * Holds typed references to the fragment_language layout's views: a TextView and a CircleImageView
 * each for english and amheric, top and bottom ImageViews, and a continue Button. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and the bind methods
 * attach to a view already inflated from it. Component-free overloads forward
 * DataBindingUtil.getDefaultComponent(). All seven fields are final and set in the protected
 * constructor, so each instance refers to one view tree for its whole life.
 */
package com.obvidor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvidor.R;
import com.obvidor.utils.CircleImageView;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  /**
   * TextView for amheric, which the constructor takes first, ahead of its CircleImageView.
   */
  @NonNull
  public final TextView amheric;

  /**
   * CircleImageView from com.obvidor.utils; englishLanguage has the same type, so swapping the two
   * arguments would still compile.
   */
  @NonNull
  public final CircleImageView amhericLanguage;

  /**
   * bottom and top are both ImageView; the constructor takes bottom third and top last.
   */
  @NonNull
  public final ImageView bottom;

  /**
   * The Button is held through this final field, and no listener is set on it here.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView english;

  @NonNull
  public final CircleImageView englishLanguage;

  @NonNull
  public final ImageView top;

  /**
   * Parameters run in order of field name; a subclass must pass views in exactly this order,
   * because same-typed neighbours are not checked.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amheric, CircleImageView amhericLanguage, ImageView bottom, Button btnContinue,
      TextView english, CircleImageView englishLanguage, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amheric = amheric;
    this.amhericLanguage = amhericLanguage;
    this.bottom = bottom;
    this.btnContinue = btnContinue;
    this.english = english;
    this.englishLanguage = englishLanguage;
    this.top = top;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_language; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}

/*
 * Holds the two views of view_loading_billing as final fields and offers static factories that
 * either inflate the layout or wrap an already inflated root. Each short overload fills in
 * DataBindingUtil's default component and calls its deprecated twin, which does the work through
 * ViewDataBinding.inflateInternal or bind with the layout id. ViewLoadingBillingBindingImpl finds
 * the views in the tree and passes them to the constructor.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Base binding for R.layout.view_loading_billing, the overlay shown while the paywall loads its
 * products.
 */
public abstract class ViewLoadingBillingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * This is the root of the layout, so it is the view whose tag holds this binding.
   */
  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * Takes the views already found and cast by the subclass; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public ViewLoadingBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the root's layout parameters take effect
    // only once the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, null, false, component);
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBillingBinding>inflateInternal(inflater, R.layout.view_loading_billing, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated view_loading_billing.
   */
  public static ViewLoadingBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadingBillingBinding)bind(component, view, R.layout.view_loading_billing);
  }
}

/*
 * Gives typed access to the three views of the other-page layout, with the same factory methods as
 * the all page. Each overload without a component takes DataBindingUtil's default one and calls
 * the overload that takes one. That overload inflates the layout, or wraps a view already
 * inflated, and returns the binding made for it. The fields are final and set once by the concrete
 * binding through the protected constructor.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.crossexchange.R;

/**
 * Data binding of R.layout.fragment_other_cross_exchange: the apps of the second category, or the no-data view with Reload.
 */
public abstract class FragmentOtherCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCrossExchange;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * The concrete binding passes 0 for _localFieldCount, since it watches no observable fields.
   */
  protected FragmentOtherCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCrossExchange, TextView tvReload, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCrossExchange = rvCrossExchange;
    this.tvReload = tvReload;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_other_cross_exchange, null, false, component);
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentOtherCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_other_cross_exchange, root, attachToRoot, component);
  }

  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks the binding up by this layout id, so the cast is to this type.
    return (FragmentOtherCrossExchangeBinding)bind(component, view, R.layout.fragment_other_cross_exchange);
  }
}

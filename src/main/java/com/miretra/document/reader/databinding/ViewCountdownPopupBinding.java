/*
 * Data binding base for view_countdown_popup, exposing the hours, minutes and seconds text views
 * as final fields that a subclass constructor sets once. The static inflate and bind factories all
 * end in the data binding runtime with R.layout.view_countdown_popup. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Base binding for R.layout.view_countdown_popup, the hours, minutes and seconds boxes of the sale
 * countdown.
 */
public abstract class ViewCountdownPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  /**
   * Views arrive in field order: tvHours, tvMin, tvSec. _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public ViewCountdownPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHours, TextView tvMin, TextView tvSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHours = tvHours;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the popup view comes back detached for the caller to
    // place.
    return ViewDataBinding.<ViewCountdownPopupBinding>inflateInternal(inflater, R.layout.view_countdown_popup, null, false, component);
  }

  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ViewCountdownPopupBinding>inflateInternal(inflater, R.layout.view_countdown_popup, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated view_countdown_popup.
   */
  public static ViewCountdownPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdownPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_countdown_popup.
    return (ViewCountdownPopupBinding)bind(component, view, R.layout.view_countdown_popup);
  }
}

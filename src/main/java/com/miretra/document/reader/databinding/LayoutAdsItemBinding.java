/*
 * Holds the three views of the ad row as public final fields and offers static factories that
 * either inflate layout_ads_item or wrap a root that is already inflated. Each factory ends in the
 * data binding runtime, in inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.layout_ads_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. The views themselves
 * arrive through the constructor from a concrete subclass.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.MediumNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;

/**
 * Base binding for R.layout.layout_ads_item, the list row that holds a native ad or, in its place,
 * a cross-promotion card.
 */
public abstract class LayoutAdsItemBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewItem;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * _localFieldCount is how many observed local fields the subclass tracks.
   * LayoutAdsItemBindingImpl passes 0 and supplies the root FrameLayout as viewAds.
   */
  public LayoutAdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView nativeAdView, MediumNativeCPView nativeCpViewItem, FrameLayout viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.viewAds = viewAds;
  }

  @NonNull
  public static LayoutAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<LayoutAdsItemBinding>inflateInternal(inflater, R.layout.layout_ads_item, null, false, component);
  }

  @NonNull
  public static LayoutAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is also added to root.
    return ViewDataBinding.<LayoutAdsItemBinding>inflateInternal(inflater, R.layout.layout_ads_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated layout_ads_item.
   */
  public static LayoutAdsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_ads_item.
    return (LayoutAdsItemBinding)bind(component, view, R.layout.layout_ads_item);
  }
}

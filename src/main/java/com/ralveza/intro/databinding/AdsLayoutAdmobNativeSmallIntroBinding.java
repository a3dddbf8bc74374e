/*
 * Offers non-null fields for the views of the small native ad template, reached either by
 * inflating R.layout.ads_layout_admob_native_small_intro or by binding a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which give the layout id to ViewDataBinding's inflateInternal or static
 * bind. There are nine fields, one fewer than in the large and medium templates, as this layout
 * has no media view; only the protected constructor sets them, from
 * AdsLayoutAdmobNativeSmallIntroBindingImpl.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;
import com.well.channelmanager.nativead.NativeAdView;

/**
 * Data binding of R.layout.ads_layout_admob_native_small_intro: the small native ad template of the intro.
 */
public abstract class AdsLayoutAdmobNativeSmallIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final ConstraintLayout adMiddle;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView cta;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  /**
   * These parameters must be in the order of the casts in
   * AdsLayoutAdmobNativeSmallIntroBindingImpl; swapping two of the four TextViews would still
   * compile but leave the fields mismatched.
   */
  protected AdsLayoutAdmobNativeSmallIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adIcon, ConstraintLayout adMiddle, TextView adNotificationView, ConstraintLayout background, TextView body, TextView cta, FrameLayout layoutAdChoice, NativeAdView nativeAdView, TextView primary) {
    // The Impl passes 0 local fields, since no field in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.adMiddle = adMiddle;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.layoutAdChoice = layoutAdChoice;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  public static AdsLayoutAdmobNativeSmallIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeSmallIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the view comes back detached, and its root element's layout
    // attributes produce no layout params.
    return ViewDataBinding.<AdsLayoutAdmobNativeSmallIntroBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_small_intro, null, false, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeSmallIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeSmallIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view goes into root, and the binding still refers to the
    // inflated layout.
    return ViewDataBinding.<AdsLayoutAdmobNativeSmallIntroBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_small_intro, root, attachToRoot, component);
  }

  public static AdsLayoutAdmobNativeSmallIntroBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; it uses the same default component as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutAdmobNativeSmallIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdsLayoutAdmobNativeSmallIntroBinding)bind(component, view, R.layout.ads_layout_admob_native_small_intro);
  }
}

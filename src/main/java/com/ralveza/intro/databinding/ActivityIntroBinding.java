/*
 * Holds one non-null reference for each view with an id in the intro layout, plus static factories
 * that either inflate R.layout.activity_intro or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * inflateInternal or to the static bind. The fields are set only through the protected
 * constructor, which ActivityIntroBindingImpl calls with views it found by id.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralveza.intro.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Data binding of R.layout.activity_intro: the intro pager, its texts and buttons, and the ad slot.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicatorGuide;

  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final FrameLayout layoutAdsGuide;

  @NonNull
  public final LinearLayout layoutToolbarGuide;

  @NonNull
  public final FrameLayout nativeAdViewGuide;

  @NonNull
  public final TextView tvContent2Guide;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final TextView tvNextGuide;

  @NonNull
  public final TextView tvSkipGuide;

  @NonNull
  public final ViewPager2 viewpagerGuide;

  /**
   * The argument order must match the casts in ActivityIntroBindingImpl's constructor; swapping
   * two views of the same type, such as the four TextViews, would still compile but point the
   * fields at the wrong views.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 indicatorGuide, AppCompatImageView ivActionbarBack, FrameLayout layoutAdsGuide, LinearLayout layoutToolbarGuide, FrameLayout nativeAdViewGuide, TextView tvContent2Guide, TextView tvContentGuide, TextView tvNextGuide, TextView tvSkipGuide, ViewPager2 viewpagerGuide) {
    // ActivityIntroBindingImpl passes 0 local fields here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorGuide = indicatorGuide;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutAdsGuide = layoutAdsGuide;
    this.layoutToolbarGuide = layoutToolbarGuide;
    this.nativeAdViewGuide = nativeAdViewGuide;
    this.tvContent2Guide = tvContent2Guide;
    this.tvContentGuide = tvContentGuide;
    this.tvNextGuide = tvNextGuide;
    this.tvSkipGuide = tvSkipGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent, so LayoutInflater builds no
    // layout params from the root element's layout attributes.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root, and the returned binding still refers
    // to the inflated layout.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the same default component as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}

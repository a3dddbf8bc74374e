/*
 * Abstract binding for fragment_bookmark. It exposes a RecyclerView, a FrameLayout container, a
 * NativeAdView, a MediumNativeCPView, and two nested bindings for included layouts, llEmpty and
 * viewLoadingAds. The nested ones are bindings rather than views, so callers reach through them
 * for their own views. Every static inflate and bind overload routes to the base class with
 * R.layout.fragment_bookmark, and DataBindingUtil.getDefaultComponent() is supplied when no
 * component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.MediumNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBookmarkBinding llEmpty;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewItem;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * _localFieldCount counts the observed objects; the subclass passes 2 so the two nested bindings
   * can report changes.
   */
  public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBookmarkBinding llEmpty, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewItem, RecyclerView rcView, FrameLayout viewAds,
      ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewItem = nativeCpViewItem;
    this.rcView = rcView;
    this.viewAds = viewAds;
    this.viewLoadingAds = viewLoadingAds;
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the base class builds for view with this layout id, cast to this type, so a
    // view from another layout fails the cast.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and is not given the new
    // view.
    return (FragmentBookmarkBinding)inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (FragmentBookmarkBinding)inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }
}

/*
 * Declares typed handles for the file list screen layout and static factories that inflate or bind
 * fragment_list_file, casting the result to this type. Three handles are nested bindings for the
 * included toolbar, empty-state and loading-ads layouts. The constructor stores each handle once,
 * and overloads without a component use DataBindingUtil's default one.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.banner.StorageBannerAdView;

public abstract class FragmentListFileBinding extends ViewDataBinding {
  @NonNull
  public final StorageBannerAdView bannerStorage;

  @NonNull
  public final AppCompatImageView ivAccountType;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final ConstraintLayout llTool;

  @NonNull
  public final RecyclerView rcPath;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding, not a view. The toolbar's own views hang off this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  /**
   * Arguments follow alphabetical field order, not layout order, so a subclass unpacking slots
   * must match this sequence. Nothing here checks for null.
   */
  public FragmentListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StorageBannerAdView bannerStorage, AppCompatImageView ivAccountType,
      LayoutEmptyBinding llEmpty, ConstraintLayout llTool, RecyclerView rcPath, RecyclerView rcView,
      SwipeRefreshLayout refreshLayout, ToolbarBinding toolbar, ViewLoadingAdsBinding viewLoadingAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerStorage = bannerStorage;
    this.ivAccountType = ivAccountType;
    this.llEmpty = llEmpty;
    this.llTool = llTool;
    this.rcPath = rcPath;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewLoadingAds = viewLoadingAds;
  }

  /**
   * For a view already inflated from fragment_list_document's sibling layout fragment_list_file,
   * bound with the default component.
   */
  public static FragmentListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent returning a binding made for this layout id.
    return (FragmentListFileBinding)bind(component, view, R.layout.fragment_list_file);
  }

  @Deprecated
  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only takes layout params from it.
    return (FragmentListFileBinding)inflateInternal(inflater, R.layout.fragment_list_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view with no parent-generated layout params.
    return (FragmentListFileBinding)inflateInternal(inflater, R.layout.fragment_list_file, null, false, component);
  }
}

/*
 * Holds typed references to the views of the fragment_cloud layout, including included layouts
 * exposed as bindings of their own (llEmpty, llNotLogin, viewLoadingAds). Callers get an instance
 * in one of two ways: inflate the layout with an inflate overload, or wrap an already inflated
 * view with bind. A concrete subclass fills every field through the constructor, and the fields
 * never change after that. The overloads without a component are not deprecated; they forward to
 * the deprecated component-taking ones, passing DataBindingUtil's default component.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.MediumNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;

/** A generated base class to hold variable declarations and values for layout {@code fragment_cloud}. */
public abstract class FragmentCloudBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTool;

    @NonNull
    public final AppCompatImageView fabCreate;

    @NonNull
    public final AppCompatImageView imgAvatar;

    @NonNull
    public final AppCompatImageView ivAccountType;

    @NonNull
    public final AppCompatImageView ivSortBy;

    @NonNull
    public final LinearLayout lLData;

    /**
     * This is an included layout, so the field is a binding of its own rather than a view, and its
     * inner views are reached through it.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final LayoutNotLoginBinding llNotLogin;

    @NonNull
    public final LinearLayout llReturnTop;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final MediumNativeCPView nativeCpViewItem;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final RecyclerView rcPath;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout viewAds;

    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    /**
     * Assigns each view reference once. _localFieldCount goes to ViewDataBinding, which uses it to
     * size its slots for observed fields; the subclass passes 2, one for each observed include.
     */
    public FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTool, AppCompatImageView fabCreate, AppCompatImageView imgAvatar,
            AppCompatImageView ivAccountType, AppCompatImageView ivSortBy, LinearLayout lLData,
            LayoutEmptyBinding llEmpty, LayoutNotLoginBinding llNotLogin, LinearLayout llReturnTop,
            NativeAdView nativeAdView, MediumNativeCPView nativeCpViewItem, FrameLayout progress,
            RecyclerView rcPath, RecyclerView rcView, SwipeRefreshLayout refreshLayout,
            FrameLayout viewAds, ViewLoadingAdsBinding viewLoadingAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTool = clTool;
        this.fabCreate = fabCreate;
        this.imgAvatar = imgAvatar;
        this.ivAccountType = ivAccountType;
        this.ivSortBy = ivSortBy;
        this.lLData = lLData;
        this.llEmpty = llEmpty;
        this.llNotLogin = llNotLogin;
        this.llReturnTop = llReturnTop;
        this.nativeAdView = nativeAdView;
        this.nativeCpViewItem = nativeCpViewItem;
        this.progress = progress;
        this.rcPath = rcPath;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.viewAds = viewAds;
        this.viewLoadingAds = viewLoadingAds;
    }

    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_cloud and builds the binding for it. When attachToRoot
        // is false, root only supplies layout parameters and the returned view is left detached.
        return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
    }

    public static FragmentCloudBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_cloud layout; bind maps its
        // tagged children into a new binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this layout's binding class.
        return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
    }
}

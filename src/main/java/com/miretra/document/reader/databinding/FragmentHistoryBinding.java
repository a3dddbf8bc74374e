/*
 * Holds typed references to the views of the fragment_history layout: a RecyclerView, the ad
 * containers, and two included layouts exposed as bindings (llEmpty, viewLoadingAds). Instances
 * come from the inflate overloads or from bind on an already inflated view, and a concrete
 * subclass fills every field through the constructor. The overloads without a component forward to
 * the deprecated component-taking ones, passing DataBindingUtil's default component.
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

/** A generated base class to hold variable declarations and values for layout {@code fragment_history}. */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    /**
     * This is an included layout, so the field is its own binding rather than a view.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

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
     * _localFieldCount sizes the base class's slots for observed fields; the subclass passes 2 for
     * the two includes.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutEmptyBinding llEmpty, NativeAdView nativeAdView,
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

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_history layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}

package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Views of view_loading_ads: viewLoading is the cover shown while an interstitial ad loads; the
 * root stays visible and lets touches through.
 */
public abstract class ViewLoadingAdsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout viewLoading;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (0 here).
     */
    public ViewLoadingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLoadingAdsBinding>inflateInternal(inflater, R.layout.view_loading_ads, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of view_loading_ads are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewLoadingAdsBinding>inflateInternal(inflater, R.layout.view_loading_ads, null, false, component);
    }

    /**
     * view must be the root of an inflated view_loading_ads layout.
     */
    public static ViewLoadingAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLoadingAdsBinding)bind(component, view, R.layout.view_loading_ads);
    }
}

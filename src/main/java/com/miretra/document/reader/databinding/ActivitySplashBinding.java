package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Views of activity_splash: the waiting indicator, the first-run policy note and start button, and the
 * ad loading cover.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySplashViewRalveza;

    @NonNull
    public final LinearLayout layoutPolicy;

    @NonNull
    public final ProgressBar progressSplash;

    @NonNull
    public final TextView stopCast;

    @NonNull
    public final TextView tvTOT;

    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (1 here).
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout activitySplashViewRalveza, LinearLayout layoutPolicy,
            ProgressBar progressSplash, TextView stopCast, TextView tvTOT,
            ViewLoadingAdsBinding viewLoadingAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySplashViewRalveza = activitySplashViewRalveza;
        this.layoutPolicy = layoutPolicy;
        this.progressSplash = progressSplash;
        this.stopCast = stopCast;
        this.tvTOT = tvTOT;
        this.viewLoadingAds = viewLoadingAds;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of activity_splash are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_splash layout.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}

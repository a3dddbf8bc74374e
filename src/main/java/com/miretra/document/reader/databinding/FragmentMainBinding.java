/*
 * Holds final references to the views of fragment_main and to the binding of its included
 * loading-ads layout, plus static ways to inflate or bind that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.fragment_main. The concrete subclass those calls return supplies the views through the
 * constructor, in field-name order.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.banner.MainBannerAdView;
import com.miretra.document.reader.widget.FloatingActionButton;
import com.miretra.document.reader.widget.FloatingActionMenu;

/**
 * Views of fragment_main: the tab pager with its bottom navigation, the header actions, the banner,
 * the create-document menu with its dimming view, and the ad loading cover.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final MainBannerAdView bannerMain;

    @NonNull
    public final BottomNavigationView bottomView;

    /**
     * fabDoc, fabPpt and fabXls share the app's own FloatingActionButton type from its widget
     * package, not the Material one.
     */
    @NonNull
    public final FloatingActionButton fabDoc;

    @NonNull
    public final FloatingActionMenu fabMenu;

    @NonNull
    public final FloatingActionButton fabPpt;

    @NonNull
    public final FloatingActionButton fabXls;

    @NonNull
    public final AppCompatImageView ivPremiumHome;

    @NonNull
    public final TextView tvNewApp;

    /**
     * Typed as plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View view;

    @NonNull
    public final FrameLayout viewCrossEx;

    /**
     * A nested binding, not a view: its own fields and getRoot() give the included layout's views.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (1 here).
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MainBannerAdView bannerMain, BottomNavigationView bottomView,
            FloatingActionButton fabDoc, FloatingActionMenu fabMenu, FloatingActionButton fabPpt,
            FloatingActionButton fabXls, AppCompatImageView ivPremiumHome, TextView tvNewApp,
            View view, FrameLayout viewCrossEx, ViewLoadingAdsBinding viewLoadingAds,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are assigned in the order they arrive. Since fabDoc, fabPpt and fabXls have
        // the same type, a subclass passing them in another order would compile and silently
        // attach the wrong button to each field.
        this.bannerMain = bannerMain;
        this.bottomView = bottomView;
        this.fabDoc = fabDoc;
        this.fabMenu = fabMenu;
        this.fabPpt = fabPpt;
        this.fabXls = fabXls;
        this.ivPremiumHome = ivPremiumHome;
        this.tvNewApp = tvNewApp;
        this.view = view;
        this.viewCrossEx = viewCrossEx;
        this.viewLoadingAds = viewLoadingAds;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of fragment_main are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached, for the caller to add
        // later.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_main layout.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind, built for the fragment_main layout
        // id, to this base type.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}

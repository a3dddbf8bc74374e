/*
 * Holds typed references to the views of the fragment_select_file screen and creates them, either
 * by inflating that layout or by wrapping a view that is already inflated. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and pass it to the
 * overloads that take one, which hand off to ViewDataBinding. The concrete subclass then calls the
 * constructor here, which stores each view once in a final field. Three fields are bindings of
 * included layouts rather than views, so the views inside them are reached through those bindings,
 * for example through toolbar's own fields.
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

/**
 * Views of fragment_select_file, the same screen as fragment_list_file: toolbar, path bar, the
 * refreshable list with its empty state, the banner and the ad loading cover.
 */
public abstract class FragmentSelectFileBinding extends ViewDataBinding {
    @NonNull
    public final StorageBannerAdView bannerStorage;

    @NonNull
    public final AppCompatImageView ivAccountType;

    /**
     * A nested binding, not a view: the empty-state views are one level down, inside llEmpty.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final ConstraintLayout llTool;

    /**
     * Same type as rcView; the two are told apart only by their ids, so the subclass must cast the
     * right slot to each.
     */
    @NonNull
    public final RecyclerView rcPath;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    /**
     * Views come in field-name order; the implementing subclass passes one local field per
     * included layout (3 here).
     */
    public FragmentSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StorageBannerAdView bannerStorage, AppCompatImageView ivAccountType,
            LayoutEmptyBinding llEmpty, ConstraintLayout llTool, RecyclerView rcPath,
            RecyclerView rcView, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbar,
            ViewLoadingAdsBinding viewLoadingAds) {
        // The local field count sizes the slots the base class uses to observe the included
        // bindings.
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

    @NonNull
    public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is also added to root; with false, root only
        // supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every overload here inflates fragment_select_file whatever
        // component is passed.
        return ViewDataBinding.<FragmentSelectFileBinding>inflateInternal(inflater, R.layout.fragment_select_file, root, attachToRoot, component);
    }

    /**
     * With no parent, layout_ attributes on the root of fragment_select_file are ignored until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFileBinding>inflateInternal(inflater, R.layout.fragment_select_file, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_select_file layout.
     */
    public static FragmentSelectFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectFileBinding)bind(component, view, R.layout.fragment_select_file);
    }
}

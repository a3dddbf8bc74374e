/*
 * Holds typed references to the views of the fragment_home layout. These are one LinearLayout and
 * CustomTextView pair each for All, Doc, Pdf, Ppt, Txt and Xls, plus llStorage, the ad containers,
 * and the loading-ads include exposed as its own binding. Instances come from the inflate
 * overloads or from bind on an already inflated view, and a concrete subclass sets the fields once
 * through the constructor. The overloads without a component forward to the deprecated ones,
 * passing DataBindingUtil's default component.
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.MediumNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.designsystem.view.CustomTextView;

/** A generated base class to hold variable declarations and values for layout {@code fragment_home}. */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llDoc;

    @NonNull
    public final LinearLayout llPdf;

    @NonNull
    public final LinearLayout llPpt;

    @NonNull
    public final LinearLayout llStorage;

    @NonNull
    public final LinearLayout llTxt;

    @NonNull
    public final LinearLayout llXls;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final MediumNativeCPView nativeCpViewItem;

    @NonNull
    public final CustomTextView tvAll;

    @NonNull
    public final CustomTextView tvDocx;

    @NonNull
    public final CustomTextView tvPdf;

    @NonNull
    public final CustomTextView tvPpt;

    @NonNull
    public final CustomTextView tvTxt;

    @NonNull
    public final CustomTextView tvXls;

    @NonNull
    public final FrameLayout viewAds;

    /**
     * This is an included layout, so the field is a binding and its views are reached through it.
     */
    @NonNull
    public final ViewLoadingAdsBinding viewLoadingAds;

    /**
     * Stores each reference once; _localFieldCount goes to ViewDataBinding to size its slots for
     * observed fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAll, LinearLayout llDoc, LinearLayout llPdf, LinearLayout llPpt,
            LinearLayout llStorage, LinearLayout llTxt, LinearLayout llXls,
            NativeAdView nativeAdView, MediumNativeCPView nativeCpViewItem, CustomTextView tvAll,
            CustomTextView tvDocx, CustomTextView tvPdf, CustomTextView tvPpt, CustomTextView tvTxt,
            CustomTextView tvXls, FrameLayout viewAds, ViewLoadingAdsBinding viewLoadingAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAll = llAll;
        this.llDoc = llDoc;
        this.llPdf = llPdf;
        this.llPpt = llPpt;
        this.llStorage = llStorage;
        this.llTxt = llTxt;
        this.llXls = llXls;
        this.nativeAdView = nativeAdView;
        this.nativeCpViewItem = nativeCpViewItem;
        this.tvAll = tvAll;
        this.tvDocx = tvDocx;
        this.tvPdf = tvPdf;
        this.tvPpt = tvPpt;
        this.tvTxt = tvTxt;
        this.tvXls = tvXls;
        this.viewAds = viewAds;
        this.viewLoadingAds = viewLoadingAds;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home and creates the binding; when attachToRoot is
        // false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned unattached and without parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false gives the same result as the three-argument form with no parent.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_home layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this layout's binding class, which is why the cast holds.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}

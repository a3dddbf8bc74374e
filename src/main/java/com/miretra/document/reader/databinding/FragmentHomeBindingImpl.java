/*
 * Binds the home fragment layout by mapping one included loading-ads layout and sixteen id'd views
 * into an 18-slot array, which the constructors fill from the view tree and pass to the parent as
 * typed fields. A single long of dirty bits, read and written under the object lock, records
 * pending work. invalidateAll, the child's change callback and executeBindings set and clear those
 * bits. Each rebind, pending check and lifecycle-owner change is also passed on to the included
 * binding. No expressions are bound, so a rebind only clears the bits and rebinds the child.
 */
package com.miretra.document.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0, the root, holds one include whose binding lands in slot 1. The 18 must
        // match the size given to mapBindings, and slots 2 to 17 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {com.miretra.document.reader.R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miretra.document.reader.R.id.llAll, 2);
        sViewsWithIds.put(com.miretra.document.reader.R.id.tvAll, 3);
        sViewsWithIds.put(com.miretra.document.reader.R.id.llPdf, 4);
        sViewsWithIds.put(com.miretra.document.reader.R.id.tvPdf, 5);
        sViewsWithIds.put(com.miretra.document.reader.R.id.llDoc, 6);
        sViewsWithIds.put(com.miretra.document.reader.R.id.tvDocx, 7);
        sViewsWithIds.put(com.miretra.document.reader.R.id.llPpt, 8);
        sViewsWithIds.put(com.miretra.document.reader.R.id.tvPpt, 9);
        sViewsWithIds.put(com.miretra.document.reader.R.id.llTxt, 10);
        sViewsWithIds.put(com.miretra.document.reader.R.id.tvTxt, 11);
        sViewsWithIds.put(com.miretra.document.reader.R.id.llXls, 12);
        sViewsWithIds.put(com.miretra.document.reader.R.id.tvXls, 13);
        sViewsWithIds.put(com.miretra.document.reader.R.id.viewAds, 14);
        sViewsWithIds.put(com.miretra.document.reader.R.id.nativeAdView, 15);
        sViewsWithIds.put(com.miretra.document.reader.R.id.nativeCpViewItem, 16);
        sViewsWithIds.put(com.miretra.document.reader.R.id.llStorage, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root using both static tables to fill all 18 slots, then the private
     * constructor unpacks them.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included binding. The casts
        // follow the parent's alphabetical parameter order, not slot order: llAll (slot 2) comes
        // first, then llDoc (6), then llPdf (4).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.well.channelmanager.nativead.NativeAdView) bindings[15]
            , (com.miretra.document.reader.ads.cp.MediumNativeCPView) bindings[16]
            , (com.well.designsystem.view.CustomTextView) bindings[3]
            , (com.well.designsystem.view.CustomTextView) bindings[7]
            , (com.well.designsystem.view.CustomTextView) bindings[5]
            , (com.well.designsystem.view.CustomTextView) bindings[9]
            , (com.well.designsystem.view.CustomTextView) bindings[11]
            , (com.well.designsystem.view.CustomTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.miretra.document.reader.databinding.ViewLoadingAdsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping used on the root, before setRootTag below stores this
        // binding on the same root view.
        this.mboundView0.setTag(null);
        // Makes this object the container of the child binding, so the child's rebind requests go
        // through here.
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        // Ends construction with flags set and a rebind requested, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Plain assignment drops any 0x1 child bit, because a
                // full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value. The child is
            // only asked when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading-ads binding, the only observed field. Any other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Field id 0 is the whole-object change. It ORs in 0x1 so bits already set survive, and
        // returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child rebinds, so a change raised during that step sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): null
    flag mapping end*/
}

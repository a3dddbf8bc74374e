/*
 * Builds the fragment_history binding from a single walk of the inflated tree. mapBindings fills a
 * 7-slot array from the include table and the id table, and the private constructor casts the
 * slots into the base fields. Both includes sit directly in the root and are observed as local
 * fields, llEmpty as 0 and viewLoadingAds as 1, and each sets its own dirty bit on change. With no
 * variables of its own, this binding forwards every rebind, invalidation and lifecycle call to the
 * two includes.
 */
package com.miretra.document.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: root 0, layout_empty 1, view_loading_ads 2, and four id-bearing views
        // 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes are direct children of the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty", "view_loading_ads"},
            new int[] {1, 2},
            new int[] {com.miretra.document.reader.R.layout.layout_empty, com.miretra.document.reader.R.layout.view_loading_ads});
        // A view found with one of these ids lands at its mapped slot; for example, rcView goes to
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miretra.document.reader.R.id.viewAds, 3);
        sViewsWithIds.put(com.miretra.document.reader.R.id.nativeAdView, 4);
        sViewsWithIds.put(com.miretra.document.reader.R.id.nativeCpViewItem, 5);
        sViewsWithIds.put(com.miretra.document.reader.R.id.rcView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in this delegating call because the private constructor must pass its
        // entries to super as its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: llEmpty is slot 1, viewLoadingAds slot 2, and
        // viewAds slot 3.
        super(bindingComponent, root, 2
            , (com.miretra.document.reader.databinding.LayoutEmptyBinding) bindings[1]
            , (com.well.channelmanager.nativead.NativeAdView) bindings[4]
            , (com.miretra.document.reader.ads.cp.MediumNativeCPView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.miretra.document.reader.databinding.ViewLoadingAdsBinding) bindings[2]
            );
        // Registers this binding as the include's container, so the include's rebind requests are
        // routed here.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewLoadingAds);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags so that only flag 2 (invalidateAll) is set.
                mDirtyFlags = 0x4L;
        }
        llEmpty.invalidateAll();
        viewLoadingAds.invalidateAll();
        // Runs after both includes are invalidated, so the scheduled pass sees their pending
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewLoadingAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llEmpty and 1 is viewLoadingAds, the reverse of the fragment_cloud
        // binding, so the bits are 0x1 for llEmpty and 0x2 for viewLoadingAds.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.miretra.document.reader.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.miretra.document.reader.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Follows the same rule as llEmpty, but sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change during their pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llEmpty);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): viewLoadingAds
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

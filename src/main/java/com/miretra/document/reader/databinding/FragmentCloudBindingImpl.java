/*
 * Builds the fragment_cloud binding by walking the inflated view tree once. The static tables tell
 * mapBindings which slot of a 19-element array each included layout and each id-bearing view goes
 * into, and the private constructor casts those slots into the base-class fields. The included
 * bindings viewLoadingAds and llEmpty are observed as local fields 0 and 1, and a change in either
 * sets its bit in mDirtyFlags. This binding stores no variables of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to those two includes.
 */
package com.miretra.document.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCloudBindingImpl extends FragmentCloudBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count: root 0, FrameLayout 1, llNotLogin 2, the two includes 3 and
        // 4, and the id-bearing views 5 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // This include sits inside the root view (slot 0), and view_loading_ads goes to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {4},
            new int[] {com.miretra.document.reader.R.layout.view_loading_ads});
        // This include sits inside the FrameLayout in slot 1, so layout_empty is looked for under
        // that parent and goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.miretra.document.reader.R.layout.layout_empty});
        // Maps view ids to slots; a view found with one of these ids is stored at that index of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // llNotLogin is found by id as a plain view rather than as an include, so the constructor
        // wraps it with LayoutNotLoginBinding.bind afterwards.
        sViewsWithIds.put(com.miretra.document.reader.R.id.llNotLogin, 2);
        sViewsWithIds.put(com.miretra.document.reader.R.id.lLData, 5);
        sViewsWithIds.put(com.miretra.document.reader.R.id.cl_tool, 6);
        sViewsWithIds.put(com.miretra.document.reader.R.id.ll_return_top, 7);
        sViewsWithIds.put(com.miretra.document.reader.R.id.ivAccountType, 8);
        sViewsWithIds.put(com.miretra.document.reader.R.id.rcPath, 9);
        sViewsWithIds.put(com.miretra.document.reader.R.id.ivSortBy, 10);
        sViewsWithIds.put(com.miretra.document.reader.R.id.imgAvatar, 11);
        sViewsWithIds.put(com.miretra.document.reader.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.miretra.document.reader.R.id.viewAds, 13);
        sViewsWithIds.put(com.miretra.document.reader.R.id.nativeAdView, 14);
        sViewsWithIds.put(com.miretra.document.reader.R.id.nativeCpViewItem, 15);
        sViewsWithIds.put(com.miretra.document.reader.R.id.rcView, 16);
        sViewsWithIds.put(com.miretra.document.reader.R.id.fabCreate, 17);
        sViewsWithIds.put(com.miretra.document.reader.R.id.progress, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is kept here so its binding tag can be cleared; it is the parent of the layout_empty
     * include.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in this delegating call because the private constructor must hand its
        // entries to super as its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two includes. Each other argument casts
        // one slot to the matching base field's type; for example, slot 6 becomes the
        // ConstraintLayout cl_tool. If slot 2 is empty, null is passed for llNotLogin.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.miretra.document.reader.databinding.LayoutEmptyBinding) bindings[3]
            , (bindings[2] != null) ? com.miretra.document.reader.databinding.LayoutNotLoginBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (com.well.channelmanager.nativead.NativeAdView) bindings[14]
            , (com.miretra.document.reader.ads.cp.MediumNativeCPView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.miretra.document.reader.databinding.ViewLoadingAdsBinding) bindings[4]
            );
        // Records this binding as the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for binding lookup, now that mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewLoadingAds);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Sets the first dirty state and schedules the initial pass, which runs the includes'
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 2 (invalidateAll) stays set and any
                // earlier include bits are dropped.
                mDirtyFlags = 0x4L;
        }
        llEmpty.invalidateAll();
        viewLoadingAds.invalidateAll();
        // The includes are invalidated first, so their own pending state is already set when the
        // scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean this binding itself still has work; otherwise the answer comes
            // from the two includes.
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
        // Nothing is stored, and any id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that observers inside the includes follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is viewLoadingAds and 1 is llEmpty, matching flag bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
            case 1 :
                return onChangeLlEmpty((com.miretra.document.reader.databinding.LayoutEmptyBinding) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0; returning true tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.miretra.document.reader.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // Follows the same rule as viewLoadingAds, but sets flag 1 (0x2).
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
            // Flags are cleared before the includes run, so a change reported during their pass
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The pass only runs each include's pending bindings, llEmpty first.
        executeBindingsOn(llEmpty);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): llEmpty
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

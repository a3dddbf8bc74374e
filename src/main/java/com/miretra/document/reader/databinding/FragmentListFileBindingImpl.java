/*
 * Binds the file list screen by placing three included layouts and six id'd views into a 12-slot
 * array that mapBindings fills from the view tree. The private constructor unpacks that array into
 * the parent's typed fields. Three observed local fields, the empty-state, toolbar and loading-ads
 * bindings, each OR their own bit into mDirtyFlags under the object lock. Every invalidation,
 * pending check, lifecycle-owner change and rebind visits all three children in the order toolbar,
 * empty-state, loading-ads.
 */
package com.miretra.document.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentListFileBindingImpl extends FragmentListFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, includes view_loading_ads into slot 5. Slot 1, a
        // LinearLayout, includes toolbar into slot 3. Slot 2, a FrameLayout, includes layout_empty
        // into slot 4. The six ids take slots 6 to 11, filling all 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {5},
            new int[] {com.miretra.document.reader.R.layout.view_loading_ads});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.miretra.document.reader.R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {com.miretra.document.reader.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miretra.document.reader.R.id.llTool, 6);
        sViewsWithIds.put(com.miretra.document.reader.R.id.iv_account_type, 7);
        sViewsWithIds.put(com.miretra.document.reader.R.id.rcPath, 8);
        sViewsWithIds.put(com.miretra.document.reader.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.miretra.document.reader.R.id.rcView, 10);
        sViewsWithIds.put(com.miretra.document.reader.R.id.bannerStorage, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentListFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 3 covers the three observed children. Local field 0 is empty-state, 1 is toolbar
        // and 2 is loading-ads. The casts follow the parent's alphabetical parameters, so
        // ivAccountType from slot 7 is passed second.
        super(bindingComponent, root, 3
            , (com.miretra.document.reader.ads.banner.StorageBannerAdView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.miretra.document.reader.databinding.LayoutEmptyBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.miretra.document.reader.databinding.ToolbarBinding) bindings[3]
            , (com.miretra.document.reader.databinding.ViewLoadingAdsBinding) bindings[5]
            );
        // All three children are registered before invalidateAll below, so their rebind requests
        // route through this binding.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // Both inner containers drop their mapping tags. These fields are their only handles.
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, one above the three child bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated toolbar first. hasPendingBindings, setLifecycleOwner and
        // executeBindings use the same order.
        toolbar.invalidateAll();
        llEmpty.invalidateAll();
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first. Children are asked only when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Accepts no variables: nothing is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-object change from the toolbar arrives as local field 1 and sets 0x2.
        // After an earlier empty-state change (0x1), the flags read 0x3. Unknown local fields
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.miretra.document.reader.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.miretra.document.reader.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.miretra.document.reader.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.miretra.document.reader.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only field id 0, the whole-object change, marks the flag. Any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children rebind, so a change raised while they run sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(llEmpty);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewLoadingAds
        flag 3 (0x8L): null
    flag mapping end*/
}

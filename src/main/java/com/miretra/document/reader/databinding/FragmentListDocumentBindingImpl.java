/*
 * Binds the document list screen by placing two included layouts and thirteen id'd views into a
 * 17-slot array. mapBindings fills that array from the view tree, and the private constructor
 * passes its slots to the parent. Two observed local fields, the loading-ads and empty-state
 * bindings, feed onFieldChange, which ORs a per-child bit into mDirtyFlags under the object lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each visit both
 * children, empty-state first.
 */
package com.miretra.document.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentListDocumentBindingImpl extends FragmentListDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Layout slot 0, the root, includes view_loading_ads with its binding in slot 3. Layout
        // slot 1, an inner FrameLayout, includes layout_empty into slot 2. The ids then take slots
        // 4 to 16, for 17 in all.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {3},
            new int[] {com.miretra.document.reader.R.layout.view_loading_ads});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.miretra.document.reader.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miretra.document.reader.R.id.llHeader, 4);
        sViewsWithIds.put(com.miretra.document.reader.R.id.imgBack, 5);
        sViewsWithIds.put(com.miretra.document.reader.R.id.edSearch, 6);
        sViewsWithIds.put(com.miretra.document.reader.R.id.imgFilter, 7);
        sViewsWithIds.put(com.miretra.document.reader.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.miretra.document.reader.R.id.rcView, 9);
        sViewsWithIds.put(com.miretra.document.reader.R.id.view, 10);
        sViewsWithIds.put(com.miretra.document.reader.R.id.fabMenu, 11);
        sViewsWithIds.put(com.miretra.document.reader.R.id.fabTxt, 12);
        sViewsWithIds.put(com.miretra.document.reader.R.id.fabPpt, 13);
        sViewsWithIds.put(com.miretra.document.reader.R.id.fabXls, 14);
        sViewsWithIds.put(com.miretra.document.reader.R.id.fabDoc, 15);
        sViewsWithIds.put(com.miretra.document.reader.R.id.bannerListDoc, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentListDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the highest slot plus one from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentListDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 2 covers the two observed children. In onFieldChange, field 0 is loading-ads and
        // field 1 is empty-state. The casts follow the parent's alphabetical parameter order, so
        // bannerListDoc from slot 16 comes first and edSearch from slot 6 second.
        super(bindingComponent, root, 2
            , (com.miretra.document.reader.ads.banner.ListDocBannerAdView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (com.miretra.document.reader.widget.FloatingActionButton) bindings[15]
            , (com.miretra.document.reader.widget.FloatingActionMenu) bindings[11]
            , (com.miretra.document.reader.widget.FloatingActionButton) bindings[13]
            , (com.miretra.document.reader.widget.FloatingActionButton) bindings[12]
            , (com.miretra.document.reader.widget.FloatingActionButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.miretra.document.reader.databinding.LayoutEmptyBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (com.miretra.document.reader.databinding.ViewLoadingAdsBinding) bindings[3]
            );
        // Both children are registered before invalidateAll below, so their rebind requests
        // already route through this binding.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The inner container's mapping tag is cleared too. This field is its only handle.
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewLoadingAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Set alone, it marks everything for rebind.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so hasPendingBindings stays true until all three bindings
        // have rebound.
        llEmpty.invalidateAll();
        viewLoadingAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are only checked once this binding's own flags are clear, empty-state before
        // loading-ads.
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
        // Both children share this binding's lifecycle owner.
        llEmpty.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-object change from empty-state arrives as local field 1 and sets 0x2.
        // The same change from loading-ads arrives as field 0 and sets 0x1, giving 0x3 together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
            case 1 :
                return onChangeLlEmpty((com.miretra.document.reader.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.miretra.document.reader.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // Other field ids leave the flags alone and return false, so no rebind follows.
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
            // Cleared before the children rebind, so a change raised meanwhile sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llEmpty);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoadingAds
        flag 1 (0x2L): llEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}

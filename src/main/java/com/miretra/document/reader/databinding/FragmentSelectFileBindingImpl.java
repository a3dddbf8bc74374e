/*
 * Builds the fragment_select_file binding from an inflated view tree and keeps its three included
 * bindings in step with it. The public constructor has mapBindings walk the tree into 12 slots:
 * the root and two tagged containers in 0 to 2, the included bindings in 3 to 5, and the
 * id-matched views in 6 to 11. The private constructor then casts each slot into a base class
 * field. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding first and then on toolbar, llEmpty and viewLoadingAds, while mDirtyFlags,
 * read and written under the binding's monitor, records what is pending.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

/**
 * Concrete binding for fragment_select_file. The layout declares no variables,
 * so a rebind only clears the dirty flags and runs the included bindings.
 */
public class FragmentSelectFileBindingImpl extends FragmentSelectFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root. An include is looked up among the direct children of the view
        // in the first argument (a slot), by the layout/<name>_0 tag of its root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // For example, toolbar is searched for among the direct children of the slot 1
        // LinearLayout and lands in slot 3; layout_empty is found the same way under the slot 2
        // FrameLayout and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {R.layout.layout_empty});
        // view_loading_ads sits directly under the root, slot 0, and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {5},
            new int[] {R.layout.view_loading_ads});
        // Views found by id; each slot must match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // Id-matched views start at slot 6; rcPath's id fills slot 8, which the private
        // constructor casts to RecyclerView and passes as rcPath.
        sViewsWithIds.put(R.id.llTool, 6);
        sViewsWithIds.put(R.id.iv_account_type, 7);
        sViewsWithIds.put(R.id.rcPath, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rcView, 10);
        sViewsWithIds.put(R.id.bannerStorage, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentSelectFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, matching cases 0 to 2 in onFieldChange.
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
        // Marking this binding as the container of each included one routes their rebind requests
        // through it.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.llEmpty);
        setContainedBinding(this.viewLoadingAds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The inflation tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are the containers of toolbar and layout_empty; their inflation tags are
        // cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by the invalidateAll bit 0x8
                // alone.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        llEmpty.invalidateAll();
        viewLoadingAds.invalidateAll();
        // Asks for a rebind, which is handed to a containing binding if there is one;
        // executeBindings does not run inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No variables exist, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is toolbar, 1 is llEmpty and 2 is viewLoadingAds; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.miretra.document.reader.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlEmpty((com.miretra.document.reader.databinding.LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.miretra.document.reader.databinding.ToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole nested binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks toolbar; returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.miretra.document.reader.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // field id 0 means the whole nested binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // field id 0 means the whole nested binding changed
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
            // Flags are cleared before the nested bindings run, so a change that arrives meanwhile
            // sets a bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(llEmpty);
        executeBindingsOn(viewLoadingAds);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): llEmpty
        flag 2 (0x4L): viewLoadingAds
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

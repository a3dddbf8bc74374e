/*
 * Concrete binding for the main layout that wires the included loading-ads layout in as a child
 * binding and tracks pending work in a dirty-flag word. Construction maps the view tree into three
 * slots, passes them to the base constructor, then invalidates everything so the first
 * executeBindings runs. Invalidation, the lifecycle owner and the pending state are all passed on
 * to the child binding.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.miretra.document.reader.BR;
import com.miretra.document.reader.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root FrameLayout, 1 the included view_loading_ads layout
        // and 2 the container view found by id; the constructor casts bindings[] by these same
        // indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerView, 2);
    }

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which onFieldChange maps to the included
        // loading-ads binding.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.miretra.document.reader.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        setContainedBinding(this.viewLoadingAds);
        this.viewUpdateInApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind reaches the included layout and not only
        // this binding's own flags.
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
        // Work still pending in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoadingAds((com.miretra.document.reader.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoadingAds(com.miretra.document.reader.databinding.ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id
        // returns false to report it unhandled.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the child runs, so a change signalled while
            // it executes sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoadingAds);
    }
}

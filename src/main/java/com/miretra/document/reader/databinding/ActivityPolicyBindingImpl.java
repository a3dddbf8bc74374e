/*
 * Generated data-binding implementation for the activity_policy layout. A static table records
 * which slots hold the two included layouts and which hold the web view and loading view found by
 * id. The public constructor maps the view tree through that table, and the private one casts each
 * slot into its field. A bit mask of dirty flags, guarded by synchronizing on the instance, tracks
 * what needs rebinding. Invalidation, pending-binding checks, binding passes and lifecycle-owner
 * changes are each forwarded to both included bindings.
 */
package com.miretra.document.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 and 1 are the views that hold the includes, 2 and 3 are the included
        // toolbar and empty layout, and 4 and 5 are the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0 contains the toolbar include, whose binding goes into slot 2; the include in slot
        // 1 below goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.miretra.document.reader.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_policy_empty"},
            new int[] {3},
            new int[] {com.miretra.document.reader.R.layout.layout_policy_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miretra.document.reader.R.id.webview, 4);
        sViewsWithIds.put(com.miretra.document.reader.R.id.loadingView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array using sIncludes and
        // sViewsWithIds; the indices the private constructor reads must match those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are registered, which match the two included bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.miretra.document.reader.databinding.ToolbarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.miretra.document.reader.databinding.LayoutPolicyEmptyBinding) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Links the included binding to this one so its pending work is driven from here, as
        // executeBindings and hasPendingBindings rely on.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while the tree was being mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewEmptyLayout);
        setRootTag(root);
        // Marks this binding and both includes dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2, the one mapped to no field, is set here. That is enough to make
                // hasPendingBindings report true, while the included bindings are invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        viewEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock; the included bindings are then asked outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.miretra.document.reader.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewEmptyLayout((com.miretra.document.reader.databinding.LayoutPolicyEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.miretra.document.reader.databinding.ToolbarBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0, which data binding uses for a whole-object change, sets the toolbar
        // flag; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmptyLayout(com.miretra.document.reader.databinding.LayoutPolicyEmptyBinding ViewEmptyLayout, int fieldId) {
        // Same rule as for the toolbar, but it sets flag 1 for the empty layout.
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
            // Flags are cleared before delegating, so a change that arrives during the pass marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(viewEmptyLayout);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to flag 2, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewEmptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Passes the same owner down, so the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(owner);
        layoutToolbar.setLifecycleOwner(owner);
        viewEmptyLayout.setLifecycleOwner(owner);
    }
}

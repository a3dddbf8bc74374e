/*
 * Maps the views of layout_policy_empty into slots, casts them into the abstract binding and keeps
 * a one-word dirty flag for the rebind cycle. Only the button needs an id entry. Slot 0 holds the
 * root, and that root also serves as viewEmptyRoot, so no separate root field is kept. The
 * constructor ends with invalidateAll to request a rebind, and executeBindings only clears the
 * flag.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

public class LayoutPolicyEmptyBindingImpl extends LayoutPolicyEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRetry, 1);
    }

    public LayoutPolicyEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root LinearLayout in slot 0 and the retry button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPolicyEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.well.designsystem.view.button.WellButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // viewEmptyRoot is the root view itself, so its tag is cleared here directly before
        // setRootTag stores this binding on it.
        this.viewEmptyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

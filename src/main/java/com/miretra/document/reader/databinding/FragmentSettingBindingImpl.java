/*
 * Builds the fragment_setting binding from an inflated view tree that has only id-matched views
 * and no included layouts. mapBindings fills 10 slots, with the LinearLayout root in 0 and the
 * nine ids in 1 to 9, and the private constructor casts each slot into the matching base class
 * field. A single dirty bit tracks whether a rebind is pending. executeBindings only clears that
 * bit, since the layout declares nothing to bind.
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
 * Concrete binding for fragment_setting. The layout declares no variables,
 * so a rebind only clears the dirty flags.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id; each slot must match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from constructor argument order: viewCrossEx is slot 8 yet is passed
        // as the second view, right after tvGoPremiumSetting.
        sViewsWithIds.put(R.id.tvGoPremiumSetting, 1);
        sViewsWithIds.put(R.id.viewLanguage, 2);
        sViewsWithIds.put(R.id.viewIntroduction, 3);
        sViewsWithIds.put(R.id.viewIntro, 4);
        sViewsWithIds.put(R.id.viewRate, 5);
        sViewsWithIds.put(R.id.viewShare, 6);
        sViewsWithIds.put(R.id.viewFeedback, 7);
        sViewsWithIds.put(R.id.viewCrossEx, 8);
        sViewsWithIds.put(R.id.viewVersion, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has no cases to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.well.designsystem.view.CustomViewSetting) bindings[8]
            , (com.well.designsystem.view.CustomViewSetting) bindings[7]
            , (com.well.designsystem.view.CustomViewSetting) bindings[4]
            , (com.well.designsystem.view.CustomViewSetting) bindings[3]
            , (com.well.designsystem.view.CustomViewSetting) bindings[2]
            , (com.well.designsystem.view.CustomViewSetting) bindings[5]
            , (com.well.designsystem.view.CustomViewSetting) bindings[6]
            , (com.well.designsystem.view.CustomViewSetting) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The inflation tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings reports true until
                // executeBindings clears it.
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
        // With no variables, every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed.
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

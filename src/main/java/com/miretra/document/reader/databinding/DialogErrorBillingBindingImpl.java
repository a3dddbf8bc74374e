/*
 * Concrete binding for dialog_error_billing. The public constructor has mapBindings scan the root
 * into a three-slot array. The private one casts slots 1 and 2 into the base fields and tags the
 * root. With no variables or observed fields, a rebind only resets mDirtyFlags.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public class DialogErrorBillingBindingImpl extends DialogErrorBillingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layout, so mapBindings looks for no nested
    // bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views with ids take slots 1 to 2.
    sViewsWithIds.put(R.id.ivCancel, 1);
    sViewsWithIds.put(R.id.tvRetry, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 has every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public DialogErrorBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one slot for the root plus one for each of the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogErrorBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the put calls above: slot 1 for ivCancel, slot 2 for tvRetry.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag; it replaces the initial -1, so pending state is a single bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since this binding has no variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

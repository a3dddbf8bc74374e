/*
 * Finds the views of an inflated view_native_cp tree and hands them to ViewNativeCpBinding. The
 * root ConstraintLayout is slot 0 and the six id views take slots 1 to 6; with no variables or
 * observed fields, the dirty flag only marks a pending rebind, which executeBindings clears.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public class ViewNativeCpBindingImpl extends ViewNativeCpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views with ids take slots 1 to 6.
    sViewsWithIds.put(R.id.ad_notification_view, 1);
    sViewsWithIds.put(R.id.ivBanner, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvDes, 5);
    sViewsWithIds.put(R.id.btnGotoStore, 6);
  }

  /**
   * -1 has every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewNativeCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six id views; a new id entry needs this count raised to its slot plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewNativeCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: ivBanner and ivIcon are slots 2
    // and 3 in that order, while tvDes (5) comes before tvTitle (4), and btnGotoStore (6) comes
    // third.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
        );
    // background holds slot 0, the root, whose tag is reset and then set to this binding.
    this.background.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

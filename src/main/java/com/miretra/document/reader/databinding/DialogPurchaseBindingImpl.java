/*
 * Concrete binding for dialog_purchase with no variables or expressions, so a binding pass only
 * clears the dirty flag. Construction maps the inflated tree into a four-slot array and hands
 * slots 1 to 3 to the parent's view fields. It then marks itself dirty and requests a rebind.
 * hasPendingBindings stays true from invalidateAll until executeBindings runs.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public class DialogPurchaseBindingImpl extends DialogPurchaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to the array slots that mapBindings fills; slot 0 holds the root, so these ids
   * start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appCompatImageView2, 1);
    sViewsWithIds.put(R.id.customTextView5, 2);
    sViewsWithIds.put(R.id.tvContinue, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the tag the view carried from inflation; setRootTag on the next line then tags the
    // root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout has only bit 0x1. The field starts with every bit set, so the first pass is
        // pending even before this runs.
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
    // Accepts any id and reports it handled while storing nothing; the flag mapping below lists no
    // variable.
    return true;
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

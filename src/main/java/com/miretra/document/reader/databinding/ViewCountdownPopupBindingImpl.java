/*
 * Binds the countdown popup layout, a LinearLayout root holding three TextViews for hours, minutes
 * and seconds, to the fields of ViewCountdownPopupBinding. The constructor scans the inflated tree
 * once and hands each view to the superclass by its slot. No variables or observed fields exist,
 * so the dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;

public class ViewCountdownPopupBindingImpl extends ViewCountdownPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views with ids take slots 1 to 3.
    sViewsWithIds.put(R.id.tvHours, 1);
    sViewsWithIds.put(R.id.tvMin, 2);
    sViewsWithIds.put(R.id.tvSec, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 has every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewCountdownPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root in slot 0 plus the three id views, so mapBindings returns an
    // array of length 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewCountdownPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields; bindings[1] to bindings[3] are the slots given to
    // tvHours, tvMin and tvSec above.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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
      // Flag 1 keeps hasPendingBindings true until the rebind that requestRebind schedules runs
      // executeBindings.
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
    // Any variable id is accepted and ignored, as nothing here reads a variable.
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

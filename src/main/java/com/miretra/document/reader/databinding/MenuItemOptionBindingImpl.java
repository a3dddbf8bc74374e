/*
 * Concrete data binding for menu_item_option that has no bound variables. The constructor maps the
 * layout's views into a two-slot array, hands slot 1 (the RecyclerView) to the base class and
 * keeps slot 0, the root LinearLayout. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. All three do this while holding the object's lock.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.document.reader.R;

public class MenuItemOptionBindingImpl extends MenuItemOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rvItem gets slot 1 because the root takes slot 0, which is why the constructor asks
    // mapBindings for 2 slots.
    sViewsWithIds.put(R.id.rvItem, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public MenuItemOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MenuItemOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root view's plain tag once mapping is done, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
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
    // There are no expressions to evaluate, so clearing the flags is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete data binding for menu_profile that has no bound variables. The static table gives each
 * id'd view a slot number. The constructor uses it to pull the seven views from the mapped array,
 * keeps the root MaterialCardView from slot 0 and marks itself dirty. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it under the
 * object's lock.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.google.android.material.card.MaterialCardView;
import com.well.designsystem.view.CustomTextView;

public class MenuProfileBindingImpl extends MenuProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table (tvEmail 1 through tvLogout 7), and the root card takes slot 0,
    // which makes the 8 slots passed to mapBindings.
    sViewsWithIds.put(R.id.tvEmail, 1);
    sViewsWithIds.put(R.id.imgAvatar, 2);
    sViewsWithIds.put(R.id.tvHello, 3);
    sViewsWithIds.put(R.id.imgThumb, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvMail, 6);
    sViewsWithIds.put(R.id.tvLogout, 7);
  }
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * The value -1 marks the binding pending before the constructor's invalidateAll sets the single
   * flag bit.
   */
  private long mDirtyFlags = -1;

  public MenuProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 must cover the highest slot in sViewsWithIds plus the root, so adding an id'd view
    // means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MenuProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is read by slot to fit the base class's alphabetical order, for example
    // imgAvatar from bindings[2] and tvName from bindings[5].
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the root card's plain tag before setRootTag records this binding on the root.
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
    // Returns true for every id without storing anything.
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
      // With no expressions to evaluate, clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete data binding for popup_7days_deal that has no bound variables. The constructor maps
 * eight slots, passes all of them to the base class in its alphabetical order and then marks
 * itself dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and each
 * reads or writes it under the object's lock.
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
import com.miretra.document.reader.purchase.popupsale.view.ViewCountdownPopup;
import com.google.android.material.imageview.ShapeableImageView;
import com.well.designsystem.view.CustomTextView;

public class Popup7daysDealBindingImpl extends Popup7daysDealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow this table, and slot 0 is left for the root ConstraintLayout, which
    // makes the 8 slots in the constructor.
    sViewsWithIds.put(R.id.viewContentPopupSale, 1);
    sViewsWithIds.put(R.id.ivBannerPopupSale, 2);
    sViewsWithIds.put(R.id.ivClosePopupSale, 3);
    sViewsWithIds.put(R.id.tvTitlePopupSale, 4);
    sViewsWithIds.put(R.id.viewCountdownPopupSale, 5);
    sViewsWithIds.put(R.id.tvBodyPopSale, 6);
    sViewsWithIds.put(R.id.btnGetItNow, 7);
  }

  /**
   * All bits set, so the binding reads as pending until invalidateAll narrows the flags to one
   * bit.
   */
  private long mDirtyFlags = -1;

  public Popup7daysDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count has to exceed the highest slot in sViewsWithIds (7), so adding a view means
    // raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private Popup7daysDealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps by slot, for example btnGetItNow from bindings[7], viewCountdownPopupSale from
    // bindings[5] and the root from bindings[0].
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[7]
        , (ShapeableImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[6]
        , (CustomTextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ViewCountdownPopup) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    // The root is kept in a base-class field instead of a private one, so its plain tag is cleared
    // through viewRootPopupSale before setRootTag records this binding.
    this.viewRootPopupSale.setTag(null);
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
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, clearing the flags is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

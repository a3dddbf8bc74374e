/*
 * Binds the large cross-promotion card layout to its view fields. Construction collects the root
 * and nine id-bearing views into a ten-slot array, hands the nine to the base class as its public
 * view fields, then marks one rebind pending. The layout has no variables or observed fields, so
 * the only state is the dirty flag. invalidateAll raises it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.ralveza.intro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;

public class ViewNativeCpIntroLargeBindingImpl extends ViewNativeCpIntroLargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array slot its view is stored in; for example btnGotoStore goes to slot
    // 9, so bindings[9] is cast to TextView and passed first to the base constructor.
    sViewsWithIds.put(R.id.cardIcon, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.ctlLeft, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvDes, 5);
    sViewsWithIds.put(R.id.cardBanner, 6);
    sViewsWithIds.put(R.id.ivBanner, 7);
    sViewsWithIds.put(R.id.viewCTA, 8);
    sViewsWithIds.put(R.id.btnGotoStore, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewNativeCpIntroLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the slot count: the root in slot 0 plus the nine ids above, so a slot number at or
    // past ten would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewNativeCpIntroLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[8]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried in the layout, then setRootTag records this binding on the
    // root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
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
    // The layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete fragment_bookmark binding that builds a seven-slot view array, two of whose slots hold
 * nested bindings for included layouts. It keeps one dirty bit of its own plus one per nested
 * binding. It forwards invalidation, pending checks, the lifecycle owner and execution to both
 * nested bindings, so the whole tree rebinds together. Change reports from the nested bindings
 * arrive through onFieldChange by local field index and set the matching bit.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.MediumNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots, as in mapBindings below. setIncludes places the two included layouts inside the
    // view at slot 0 and puts them in slots 1 and 2, in the order of the name array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_empty_bookmark", "view_loading_ads"},
            new int[] {1, 2},
            new int[] {R.layout.layout_empty_bookmark,
                R.layout.view_loading_ads});
    // The plain id-mapped views take the remaining slots 3 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewAds, 3);
    sViewsWithIds.put(R.id.nativeAdView, 4);
    sViewsWithIds.put(R.id.nativeCpViewItem, 5);
    sViewsWithIds.put(R.id.rcView, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields: index 0 watches llEmpty and index 1 watches viewLoadingAds, matching the
    // onFieldChange switch and the flag mapping.
    super(bindingComponent, root, 2
        , (LayoutEmptyBookmarkBinding) bindings[1]
        , (NativeAdView) bindings[4]
        , (MediumNativeCPView) bindings[5]
        , (RecyclerView) bindings[6]
        , (FrameLayout) bindings[3]
        , (ViewLoadingAdsBinding) bindings[2]
        );
    // Must come after super, which assigns llEmpty; this links the nested binding to this one as
    // its container.
    setContainedBinding(this.llEmpty);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.viewLoadingAds);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this binding's own bit. The nested bits 0x1 and 0x2 are not set, because each
        // nested binding is invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    llEmpty.invalidateAll();
    viewLoadingAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts as pending here, even when this binding's own
    // flags are zero.
    if (llEmpty.hasPendingBindings()) {
        return true;
    }
    if (viewLoadingAds.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a change from viewLoadingAds arrives with localFieldId 1, goes to
    // onChangeViewLoadingAds and, for field id 0, sets bit 0x2. Any other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLlEmpty((LayoutEmptyBookmarkBinding) object, fieldId);
      case 1 :
        return onChangeViewLoadingAds((ViewLoadingAdsBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeLlEmpty(LayoutEmptyBookmarkBinding LlEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Changes to a single field of the nested binding are not handled, so false reports that
    // nothing was marked.
    return false;
  }
  private boolean onChangeViewLoadingAds(ViewLoadingAdsBinding ViewLoadingAds, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on, so both nested bindings observe under the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    llEmpty.setLifecycleOwner(lifecycleOwner);
    viewLoadingAds.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing of its own is bound, so all bits are cleared at once before each nested binding
      // runs its own pass through executeBindingsOn.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llEmpty);
    executeBindingsOn(viewLoadingAds);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llEmpty
      flag 1 (0x2L): viewLoadingAds
      flag 2 (0x4L): null
    flag mapping end*/
}

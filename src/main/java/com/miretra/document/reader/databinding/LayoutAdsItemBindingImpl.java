/*
 * Concrete binding for layout_ads_item. The public constructor gathers the layout's views into an
 * array by id, and the private one casts them into the base fields, tags the root with this
 * binding and schedules a rebind. The layout has no variables or observed fields, so mDirtyFlags
 * is the only state and a rebind just clears it.
 */
package com.miretra.document.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.cp.MediumNativeCPView;
import com.well.channelmanager.nativead.NativeAdView;

public class LayoutAdsItemBindingImpl extends LayoutAdsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the views with ids take slots 1 to 2.
    sViewsWithIds.put(R.id.nativeAdView, 1);
    sViewsWithIds.put(R.id.nativeCpViewItem, 2);
  }

  /**
   * -1 has every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public LayoutAdsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: slot 0 with the root, and slots 1 and 2 by the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAdsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NativeAdView) bindings[1]
        , (MediumNativeCPView) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // viewAds is slot 0, the root, so this clears the root's inflation tag before setRootTag
    // records this binding on it.
    this.viewAds.setTag(null);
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
    // Any variableId is accepted, and nothing is stored.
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

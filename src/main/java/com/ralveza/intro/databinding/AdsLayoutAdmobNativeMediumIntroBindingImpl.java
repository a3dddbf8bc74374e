/*
 * Resolves the medium ad template's views once, in the constructor, and forwards them to
 * AdsLayoutAdmobNativeMediumIntroBinding. mapBindings fills an array in the slot order of
 * sViewsWithIds, and the private constructor casts each slot to the matching field type. No
 * variables or expressions exist in the layout, so invalidateAll sets a single dirty bit,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ralveza.intro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;

public class AdsLayoutAdmobNativeMediumIntroBindingImpl extends AdsLayoutAdmobNativeMediumIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 go to the ids and slot 0 goes to the root, so mapBindings is asked for 11
    // slots.
    sViewsWithIds.put(R.id.native_ad_view, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.ad_icon, 3);
    sViewsWithIds.put(R.id.ad_middle, 4);
    sViewsWithIds.put(R.id.primary, 5);
    sViewsWithIds.put(R.id.ad_notification_view, 6);
    sViewsWithIds.put(R.id.body, 7);
    sViewsWithIds.put(R.id.media_view, 8);
    sViewsWithIds.put(R.id.layout_ad_choice, 9);
    sViewsWithIds.put(R.id.cta, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Initialising to -1 sets every bit, so hasPendingBindings is already true before invalidateAll
   * sets the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public AdsLayoutAdmobNativeMediumIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes stays null as the layout includes no other layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdsLayoutAdmobNativeMediumIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (com.well.channelmanager.nativead.NativeAdView) bindings[1]
        , (android.widget.TextView) bindings[5]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the root's view tag, after which setRootTag ties this binding to root so that a later
    // lookup on that view yields it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings to ViewDataBinding's scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Until executeBindings resets the flags, the 0x1 left by invalidateAll makes this return
      // true.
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
    // The result is true whatever the id, and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Since there is no data to push into views, setting the flags to 0 is all the rebind does.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Finds the intro layout's views once, in the constructor, and passes them to
 * ActivityIntroBinding. mapBindings fills an array indexed by the slot numbers in sViewsWithIds,
 * and the private constructor casts each slot to the type of its field. The layout has no
 * variables or expressions, so the cycle of invalidateAll, executeBindings and hasPendingBindings
 * only sets and clears one dirty bit.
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

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    // Ten ids take slots 1 to 10 and the root takes slot 0, which is why mapBindings is asked for
    // 11 slots.
    sViewsWithIds.put(R.id.layoutToolbarGuide, 1);
    sViewsWithIds.put(R.id.ivActionbarBack, 2);
    sViewsWithIds.put(R.id.viewpagerGuide, 3);
    sViewsWithIds.put(R.id.indicatorGuide, 4);
    sViewsWithIds.put(R.id.tvContentGuide, 5);
    sViewsWithIds.put(R.id.tvContent2Guide, 6);
    sViewsWithIds.put(R.id.tvSkipGuide, 7);
    sViewsWithIds.put(R.id.tvNextGuide, 8);
    sViewsWithIds.put(R.id.layoutAdsGuide, 9);
    sViewsWithIds.put(R.id.nativeAdViewGuide, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1, with all bits set, makes hasPendingBindings report true even before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null because the layout includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.relex.circleindicator.CircleIndicator3) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag; setRootTag then stores this binding on root so that a later
    // lookup on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind asks ViewDataBinding to run executeBindings later instead of running it right
    // away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Right after construction the flags are 0x1, so this returns true until executeBindings has
      // run.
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
    // Returns true for any id and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing to write into the views, clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}

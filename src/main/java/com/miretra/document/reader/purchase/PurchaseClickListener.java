/*
 * Dispatches clicks by the selector. Selector 0 calls a PurchaseActivity handler and 1 calls an
 * AllFragment handler, each with the clicked view. Any other value calls onSelectClick on the
 * target. The target is stored as Object, so only the selector decides which cast is applied.
 */
package com.miretra.document.reader.purchase;

import android.view.View;

import com.lib.crossexchange.fragment.AllFragment;
import com.well.designsystem.view.toolbar.OnToolbarSelectListener;
import com.well.designsystem.view.toolbar.WellToolbar;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int selector;
    public final Object INSTANCE;

    public PurchaseClickListener(Object obj, int i) {
        this.selector = i;
        this.INSTANCE = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.INSTANCE;
        switch (selector) {
            case 0:
                PurchaseActivity.OoooOoo((PurchaseActivity)obj, view);
                return;
            case 1:
                AllFragment.Ooooooo((AllFragment)obj, view);
                return;
            // Every selector other than 0 and 1 lands here, so the stored object must implement
            // OnToolbarSelectListener for those values.
            default:
                int i = WellToolbar.OOOOooo;
                ((OnToolbarSelectListener)obj).onSelectClick();
                return;
        }
    }
}

/*
 * Click dispatcher over three targets that all implement KeyEvent.Callback. Selector 0 calls a
 * PurchaseActivity handler, 1 calls a StyledPlayerControlView handler, and any other value calls a
 * Material SearchView handler. Each handler receives the cast target and the clicked view.
 */
package com.miretra.document.reader.purchase;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.search.SearchView;

public final class PurchaseViewClickListener implements View.OnClickListener {
    public final int selector;
    public final KeyEvent.Callback INSTANCE;

    public PurchaseViewClickListener(KeyEvent.Callback callback, int i) {
        this.selector = i;
        this.INSTANCE = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.INSTANCE;
        switch (selector) {
            case 0:
                PurchaseActivity.oooOooo((PurchaseActivity)callback, view);
                return;
            case 1:
                StyledPlayerControlView.ooooooo((StyledPlayerControlView)callback, view);
                return;
            // Selectors 2 and above, and also negative ones, reach this case, so the stored
            // callback must then be a SearchView.
            default:
                SearchView.oOOoooo((SearchView)callback, view);
                return;
        }
    }
}

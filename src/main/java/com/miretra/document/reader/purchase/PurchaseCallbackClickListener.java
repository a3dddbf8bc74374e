/*
 * Forwards a click to a static handler, chosen by the selector: 0 goes to PurchaseActivity and any
 * other value goes to StyledPlayerControlView. Activities and views both implement
 * KeyEvent.Callback, so that one field type can hold either target.
 */
package com.miretra.document.reader.purchase;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PurchaseCallbackClickListener implements View.OnClickListener {
    public final int selector;
    public final KeyEvent.Callback INSTANCE;

    public PurchaseCallbackClickListener(KeyEvent.Callback callback, int i) {
        this.selector = i;
        this.INSTANCE = callback;
    }

    @Override
    public final void onClick(View view) {
        // The cast below fails at click time if the stored callback is not the class that this
        // selector needs.
        KeyEvent.Callback callback = this.INSTANCE;
        switch (selector) {
            case 0:
                PurchaseActivity.OOoOooo((PurchaseActivity)callback, view);
                return;
            default:
                StyledPlayerControlView.ooooooo((StyledPlayerControlView)callback, view);
                return;
        }
    }
}

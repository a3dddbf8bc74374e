/*
 * Forwards a view click to a static handler, chosen by the selector fixed in the constructor.
 * Selector 0 goes to PurchaseActivity and any other value goes to IntroActivity, each with the
 * cast activity and the view.
 */
package com.miretra.document.reader.purchase;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralveza.intro.intro.IntroActivity;

public final class PurchaseActivityNavListener implements View.OnClickListener {
    public final int selector;
    public final AppCompatActivity INSTANCE;

    public PurchaseActivityNavListener(AppCompatActivity appCompatActivity, int i) {
        this.selector = i;
        this.INSTANCE = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        // The selector and the activity's real class must match, because a mismatch makes the cast
        // throw on the click.
        AppCompatActivity appCompatActivity = this.INSTANCE;
        switch (selector) {
            case 0:
                PurchaseActivity.oOOOooo((PurchaseActivity)appCompatActivity, view);
                return;
            default:
                IntroActivity.OOOoooo((IntroActivity)appCompatActivity, view);
                return;
        }
    }
}

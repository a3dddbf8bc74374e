/*
 * Sends a click to one of two activity handlers, chosen by the selector given at construction.
 * Selector 0 passes the activity and the clicked view to PurchaseActivity, and any other value
 * passes them to IntroActivity.
 */
package com.miretra.document.reader.purchase;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralveza.intro.intro.IntroActivity;

public final class PurchaseActivityAltNavListener implements View.OnClickListener {
    public final int selector;
    public final AppCompatActivity INSTANCE;

    public PurchaseActivityAltNavListener(AppCompatActivity appCompatActivity, int i) {
        this.selector = i;
        this.INSTANCE = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        // The stored activity must be the class this selector expects, or the cast throws
        // ClassCastException when the click arrives.
        AppCompatActivity appCompatActivity = this.INSTANCE;
        switch (selector) {
            case 0:
                PurchaseActivity.ooooOoo((PurchaseActivity)appCompatActivity, view);
                return;
            default:
                IntroActivity.OooOooo((IntroActivity)appCompatActivity, view);
                return;
        }
    }
}

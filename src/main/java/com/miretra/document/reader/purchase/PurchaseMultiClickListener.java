/*
 * One click listener class shared by five targets and switched on the selector. Selector 0 goes to
 * PurchaseActivity, 1 to SplashActivity, 2 to c_2, 3 to OtherFragment and any other value to
 * IntroActivity. Each branch casts the Object target to its class and passes it the clicked view.
 */
package com.miretra.document.reader.purchase;

import android.view.View;

import com.miretra.document.reader.ui.activity.SplashActivity;
import com.lib.crossexchange.fragment.OtherFragment;
import com.ralveza.intro.intro.IntroActivity;

public final class PurchaseMultiClickListener implements View.OnClickListener {
    public final int selector;
    public final Object INSTANCE;

    public PurchaseMultiClickListener(Object obj, int i) {
        this.selector = i;
        this.INSTANCE = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.INSTANCE;
        switch (selector) {
            case 0:
                PurchaseActivity.oOooOoo((PurchaseActivity)obj, view);
                return;
            case 1:
                SplashActivity.oooOooo((SplashActivity)obj, view);
                return;
            case 2:
                com.applovin.impl.a.a.b.a.c_2.ooooooo((com.applovin.impl.a.a.b.a.c_2)obj, view);
                return;
            case 3:
                OtherFragment.ooooooo((OtherFragment)obj, view);
                return;
            // Values below 0 or above 3 all fall through to here, so for those selectors the
            // target must be an IntroActivity.
            default:
                IntroActivity.oOoOooo((IntroActivity)obj, view);
                return;
        }
    }
}

/*
 * Runnable that, when run, hands a stored boolean to one of two static methods. Selector 0 targets
 * PurchaseActivity and any other value targets FirebaseInstallations. The target and the flag are
 * final, so each run delivers the same pair of values.
 */
package com.miretra.document.reader.purchase;

import com.google.firebase.installations.FirebaseInstallations;

public final class PurchaseDelayedRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final boolean flag;

    public PurchaseDelayedRunnable(int i, Object obj, boolean z) {
        this.selector = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        boolean z = this.flag;
        Object obj = this.target;
        switch (selector) {
            case 0:
                PurchaseActivity.ooOOooo((PurchaseActivity)obj, z);
                return;
            default:
                FirebaseInstallations.OOooooo((FirebaseInstallations)obj, z);
                return;
        }
    }
}

/*
 * Listener that ignores both completion and skip notifications.
 */
package com.miretra.document.reader.ads.openapp;

public final class NoOpOnShowAdCompleteListener implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public final void onShowAdComplete() {
    }

    @Override
    public final void doNotShow() {

    }
}

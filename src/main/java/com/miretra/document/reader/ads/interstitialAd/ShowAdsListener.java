/*
 * Single callback reporting how a show request ended: PRO, COMPLETED or FAIL.
 */
package com.miretra.document.reader.ads.interstitialAd;

public interface ShowAdsListener {
    enum CodeType {
        PRO, COMPLETED, FAIL
    }

    void onShowCompleted(CodeType code);
}

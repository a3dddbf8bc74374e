// Stand-in for Google Mobile Ads' AdMob mediation adapter (com.google.ads.mediation.admob): the project only
// names its class, as the key of the network extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}

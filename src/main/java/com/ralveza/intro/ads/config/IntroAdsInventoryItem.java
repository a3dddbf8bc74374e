package com.ralveza.intro.ads.config;

import java.io.Serializable;

/**
 * The app's ad placement for the intro's native ad, copied from its ad inventory.
 */
public class IntroAdsInventoryItem implements Serializable {
    public final String name;
    public final String an;
    public final boolean active;
    public final int cap;
    public final String when;
    public final boolean enableUnityAds;
    public final String countrySpecial;
    public final int capCountry;

    public IntroAdsInventoryItem(String name, String an, boolean active, int cap, String when,
                                 boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.an = an;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    /**
     * AdMob loads this placement only when it is active and its network is exactly "admob".
     */
    public boolean isEnableAdmob() {
        return active && "admob".equals(an);
    }
}

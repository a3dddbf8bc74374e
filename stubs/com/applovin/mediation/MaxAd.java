// Stand-in for AppLovin MAX (com.applovin.mediation): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}

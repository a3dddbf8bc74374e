/*
 * Native ad placement for the medium layout with its own ad unit id, loaded through the
 * binder-based AppLovinNativeManual.
 */
package com.miretra.document.reader.ads.applovinads.adsnative;

import com.miretra.document.reader.R;

public class NativeMedium extends AppLovinNativeManual {

    public NativeMedium(String appLovinSDKFromMediationProvider) {

    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_MEDIUM_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }
}

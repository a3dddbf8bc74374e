/*
 * Native ad placement for the small layout, loaded through the binder-based AppLovinNativeManual.
 */
package com.miretra.document.reader.ads.applovinads.adsnative;

import com.miretra.document.reader.R;

public class NativeSmall extends AppLovinNativeManual {

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_small;
    }
}

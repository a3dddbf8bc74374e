// Stand-in for the language-picker library's ad placement settings
// (ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem), kept as given.
package ralveza.training.localize.helper.ads.config;

import java.io.Serializable;

public class LocaleHelperAdsInventoryItem implements Serializable {

    private final String name;
    private final String an;
    private final boolean active;
    private final int cap;
    private final String when;
    private final boolean enableUnityAds;
    private final String countrySpecial;
    private final int capCountry;

    public LocaleHelperAdsInventoryItem(String name, String an, boolean active, int cap, String when,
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
}

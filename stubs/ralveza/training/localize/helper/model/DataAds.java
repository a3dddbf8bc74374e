// Stand-in for the language-picker library's launch data (ralveza.training.localize.helper.model
// .DataAds): the languages to offer and the screen to open after the choice (null when the
// caller's OnLocaleChangeListener navigates), plus the ad settings the real picker uses for its
// native ad. The stand-in picker shows no ad, so it only keeps those.
package ralveza.training.localize.helper.model;

import java.io.Serializable;
import java.util.ArrayList;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

public class DataAds implements Serializable {

    private final boolean showAds;
    private final String adUnitId;
    private final ArrayList<Language> languages;
    private final Class<?> nextScreen;
    private LocaleHelperAdsInventoryItem adsInventoryItem;
    private LocaleHelperCPCampaignModel cpCampaignModel;
    private String source;

    public DataAds(boolean showAds, String adUnitId, ArrayList<Language> languages, Class<?> nextScreen) {
        this.showAds = showAds;
        this.adUnitId = adUnitId;
        this.languages = languages;
        this.nextScreen = nextScreen;
    }

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public Class<?> getNextScreen() {
        return nextScreen;
    }

    public void setAdsInventoryItem(LocaleHelperAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public void setCpCampaignModel(LocaleHelperCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

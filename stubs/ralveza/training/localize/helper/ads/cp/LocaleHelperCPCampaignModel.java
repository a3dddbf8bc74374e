// Stand-in for the language-picker library's cross-promotion campaign
// (ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel), kept as given.
package ralveza.training.localize.helper.ads.cp;

import java.io.Serializable;

public class LocaleHelperCPCampaignModel implements Serializable {

    private final String place;
    private final boolean active;
    private final String name;
    private final String des;
    private final String id;
    private final String icon;
    private final String banner;
    private final String backgroundCTA;
    private final String colorCTA;
    private final String textCTA;

    public LocaleHelperCPCampaignModel(String place, boolean active, String name, String des, String id,
                                       String icon, String banner, String backgroundCTA, String colorCTA,
                                       String textCTA) {
        this.place = place;
        this.active = active;
        this.name = name;
        this.des = des;
        this.id = id;
        this.icon = icon;
        this.banner = banner;
        this.backgroundCTA = backgroundCTA;
        this.colorCTA = colorCTA;
        this.textCTA = textCTA;
    }
}

/*
 * Holds the settings for one ad placement, mapped field by field from JSON through Gson's
 * serialized names. AdsInventoryManager stores each placement as JSON keyed by its name and parses
 * it back into this class. Field initializers supply the values used when a key is missing from
 * the JSON. isEnableAdmob combines the placement's own flags with SourceHelper to decide whether
 * an AdMob ad may load.
 */
package com.miretra.document.reader.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {
    @SerializedName("name")
    private String name = "";
    @SerializedName("an")
    private String an = "admob";
    @SerializedName("active")
    private boolean active = true;
    /**
     * cap, capSecond and capCountry are only stored and returned here; nothing shown here enforces
     * them.
     */
    @SerializedName("cap")
    private int cap = 2;
    @SerializedName("cap_second")
    private int capSecond = 60;
    @SerializedName("when")
    private String when = "before";
    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;
    @SerializedName("country_special")
    private String countrySpecial = "";
    @SerializedName("cap_country")
    private int capCountry = 2;
    @SerializedName("is_collapse_banner")
    private boolean isCollapseBanner = true;

    /**
     * One shared, mutable instance is returned for every unknown placement, so calling a setter on
     * it changes the result for all of those lookups. Left unchanged, it has active true and an
     * "admob".
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    public boolean isCollapseBanner() {
        return isCollapseBanner;
    }

    public void setCollapseBanner(boolean collapseBanner) {
        isCollapseBanner = collapseBanner;
    }

    public String getName() {
        return name;
    }

    public String getAn() {
        return an;
    }

    public boolean isActive() {
        return active;
    }

    public int getCap() {
        return cap;
    }

    public String getWhen() {
        return when;
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public int getCapCountry() {
        return capCountry;
    }

    /**
     * All three conditions must hold, and the comparison with "admob" is case-sensitive.
     * isAllowLoadAd returns true as shown, so the result depends on active and an. For example,
     * the default EMPTY item gives true, while an item with an "Admob" gives false.
     */
    public boolean isEnableAdmob() {
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() && getAn().equals("admob");
    }
}

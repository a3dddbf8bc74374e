package com.ralveza.intro.intro.model;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Everything the intro screen is started with: whether ads may show, the native ad unit, the pages,
 * the screen to open after the last page, the ad placement, the cross-promotion campaign shown when
 * no ad loads, and the source name the campaign link carries.
 */
public class DataAds implements Serializable {
    private final boolean showAds;
    private final String adUnitId;
    private final ArrayList<Intro> intros;
    private final Class<?> nextActivity;
    private IntroAdsInventoryItem adsInventoryItem;
    private IntroCPCampaignModel cpCampaignModel;
    private String source = "";

    public DataAds(boolean showAds, String adUnitId, ArrayList<Intro> intros, Class<?> nextActivity) {
        this.showAds = showAds;
        this.adUnitId = adUnitId;
        this.intros = intros;
        this.nextActivity = nextActivity;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ArrayList<Intro> getIntros() {
        return intros;
    }

    public Class<?> getNextActivity() {
        return nextActivity;
    }

    public IntroAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public void setAdsInventoryItem(IntroAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public IntroCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }

    public void setCpCampaignModel(IntroCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

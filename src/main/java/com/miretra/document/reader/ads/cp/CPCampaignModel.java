package com.miretra.document.reader.ads.cp;

import com.google.gson.annotations.SerializedName;

/**
 * One cross-promotion campaign: the app it promotes (id is its package name), where it is shown
 * (place, e.g. "cp_home") and how its card looks.
 */
public class CPCampaignModel {
    @SerializedName("place")
    private String place = "";
    @SerializedName("active")
    private boolean active = true;
    @SerializedName("name")
    private String name = "";
    @SerializedName("des")
    private String des = "";
    @SerializedName("id")
    private String id = "";
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("banner")
    private String banner = "";
    @SerializedName("backgroundCTA")
    private String backgroundCTA = "#2D73E5";
    @SerializedName("colorCTA")
    private String colorCTA = "#FFFFFF";
    @SerializedName("textCTA")
    private String textCTA = "Install";

    public CPCampaignModel() {
    }

    /**
     * A campaign at place with no app to promote; inactive unless active is true.
     */
    CPCampaignModel(String place, boolean active) {
        this.place = place;
        this.active = active;
    }

    public String getPlace() {
        return place;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }
}

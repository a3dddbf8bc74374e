package com.ralveza.intro.ads.cp;

import java.io.Serializable;

/**
 * The cross-promotion campaign the intro shows in its ad slot when no ad loads: the promoted app's
 * store id, name, description, icon and banner, and how its call-to-action button looks.
 */
public class IntroCPCampaignModel implements Serializable {
    public final String place;
    public final boolean active;
    public final String name;
    public final String des;
    public final String id;
    public final String icon;
    public final String banner;
    public final String backgroundCTA;
    public final String colorCTA;
    public final String textCTA;

    public IntroCPCampaignModel(String place, boolean active, String name, String des, String id, String icon,
                                String banner, String backgroundCTA, String colorCTA, String textCTA) {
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

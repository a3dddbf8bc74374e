/*
 * Gson model of one sale offer, in which each field maps to the JSON key named in its annotation.
 */
package com.miretra.document.reader.purchase.config;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {
    @SerializedName("keySaleIAP")
    public String keySaleIAP;

    @SerializedName("keySaleSub")
    public String keySaleSub;

    @SerializedName("endDateString")
    public String endDateString;

    @SerializedName("startDateString")
    public String startDateString;

    @SerializedName("bannerUrl")
    public String bannerUrl;

    @SerializedName("saleDesc")
    public String saleDesc;

    @SerializedName("saleTitle")
    public String saleTitle;

    /**
     * Gson creates the object through the no-argument constructor, so these CTA defaults stay when
     * the JSON omits the key. An explicit null in the JSON overwrites them with null.
     */
    @SerializedName("backgroundCta")
    public String backgroundCTA = "#2D73E5";

    @SerializedName("colorCTA")
    public String colorCTA = "#FFFFFF";

    @SerializedName("textCTA")
    public String textCTA = "Get Now";


    /**
     * A shared fallback returned by BillingConfig.getKeySale. Its fields are public and mutable,
     * so writing to them changes it for all callers.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }
}

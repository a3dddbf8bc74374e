/*
 * Prepares and launches the language picker from a localization library, in the same steps as the
 * intro setup: build the choice list, wrap it with ad inventory, campaign and style settings, then
 * start the picker activity. Unlike the intro, it passes no target activity. Instead it installs a
 * static listener that decides where to go once the locale changes, based on isFinish and VIP
 * status. The listener and style are static fields on LocaleHelperActivity, so each call replaces
 * what an earlier call set. Any exception after the null check is printed, and the picker does not
 * open.
 */
package com.miretra.document.reader.language;

import android.content.Context;
import android.content.Intent;

import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.ads.cp.CPCampaignConfig;
import com.miretra.document.reader.ads.cp.CPCampaignModel;
import com.miretra.document.reader.purchase.PurchaseActivity;
import com.miretra.document.reader.ui.activity.MainActivity;
import com.miretra.document.reader.ui.activity.SplashActivity;
import com.miretra.document.reader.util.Utils;

import java.util.ArrayList;
import java.util.Collections;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class SetupLanguage {

    public static LocaleHelperCPCampaignModel buildLanguageCampaignModel() {
        // Same ten-field copy as the intro campaign, but keyed by "cp_language" and built into the
        // localization library's model.
        CPCampaignModel cpCampaignModel = CPCampaignConfig.get().getCamp("cp_language");
        return new LocaleHelperCPCampaignModel(
                cpCampaignModel.getPlace(),
                cpCampaignModel.isActive(),
                cpCampaignModel.getName(),
                cpCampaignModel.getDes(),
                cpCampaignModel.getId(),
                cpCampaignModel.getIcon(),
                cpCampaignModel.getBanner(),
                cpCampaignModel.getBackgroundCTA(),
                cpCampaignModel.getColorCTA(),
                cpCampaignModel.getTextCTA()
        );
    }

    public static void startLanguage(Context context, boolean isFinish) {
        // A null context returns before anything is set, so the static listener and style keep
        // whatever an earlier call left.
        if (context == null) {
            return;
        }
        try {

            ArrayList<Language> listLanguage = new ArrayList<>();
            // Nineteen entries, each a language code with the name written in that language, kept
            // in this order; "in" is the older code Java has used for Indonesian.
            Collections.addAll(listLanguage,
                    new Language("de", "Deutsch"),
                    new Language("en", "English"),
                    new Language("el", "Ελληνικά"),
                    new Language("es", "Español"),
                    new Language("fr", "Francais"),
                    new Language("hi", "हिन्दी, हिंदी"),
                    new Language("in", "Bahasa Indonesia"),
                    new Language("it", "Italiano"),
                    new Language("ja", "日本語"),
                    new Language("ko", "한국어"),
                    new Language("ms", "Bahasa Melayu"),
                    new Language("pt", "Português"),
                    new Language("pl", "Język polski, polszczyzna"),
                    new Language("ru", "Русский"),
                    new Language("sv", "Svenska"),
                    new Language("th", "ไทย"),
                    new Language("tr", "Türkçe"),
                    new Language("uk", "Українська"),
                    new Language("vi", "Tiếng Việt")
            );

            // The null in place of an activity class leaves navigation after the choice to the
            // listener set below; the first argument is true only for users who are not VIP.
            DataAds dataAds = new DataAds(
                    !Utils.INSTANCE.isVip(),
                    "ca-app-pub-0000000000000000/0000000002",
                    listLanguage,
                    null
            );

            AdsInventoryItem inventoryItem = AdsInventoryManager.get().getAdsPlacement("nt_language");
            // Unlike the intro, this passes the placement's country fields through instead of
            // fixed values.
            dataAds.setAdsInventoryItem(new LocaleHelperAdsInventoryItem(
                    inventoryItem.getName(),
                    inventoryItem.getAn(),
                    inventoryItem.isActive(),
                    inventoryItem.getCap(),
                    inventoryItem.getWhen(),
                    inventoryItem.isEnableUnityAds(),
                    inventoryItem.getCountrySpecial(),
                    inventoryItem.getCapCountry()
            ));

            dataAds.setCpCampaignModel(buildLanguageCampaignModel());
            dataAds.setSource("miretra_language");
            LocaleHelperActivity.styleNative = AdsConfigPreferences.getInstance(context)
                .getString("any_doc_style_native_ads_language", "");

            // Stored statically, so it captures this call's context and isFinish and keeps them
            // until the next call replaces it.
            LocaleHelperActivity.localeChangeListener = new LocaleHelper.OnLocaleChangeListener() {
                @Override
                public void onLocaleChanged() {
                    if (isFinish) {
                        // With isFinish true, the splash screen starts in a new task that clears
                        // the old one, so existing screens are finished and the app starts again.
                        Intent intent = new Intent(context, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    } else {
                        if (!Utils.INSTANCE.isVip()) {
                            // Users who are not VIP go to the purchase screen, with
                            // open_from_language set so that screen can tell where it was opened
                            // from.
                            Intent intent = new Intent(context, PurchaseActivity.class);
                            intent.putExtra("open_from_language", true);
                            context.startActivity(intent);
                        } else {
                            // VIP users skip the purchase screen and go straight to the main
                            // screen.
                            context.startActivity(new Intent(context, MainActivity.class));
                        }
                    }
                }
            };

            LocaleHelperActivity.start(context, isFinish, dataAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

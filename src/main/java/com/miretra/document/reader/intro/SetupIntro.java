/*
 * Prepares and launches the intro flow from a separate intro library. It builds four guide pages
 * and wraps them with ad settings read from the app's ad inventory, sponsored campaign config and
 * ad preferences. It then sets shared static styling on IntroActivity and starts it.
 * buildIntroCampaignModel converts the app's campaign model into the library's own type. Any
 * failure after the null check is printed and swallowed, so the intro simply does not open.
 */
package com.miretra.document.reader.intro;

import android.content.Context;
import android.graphics.Typeface;

import com.miretra.document.reader.R;
import com.miretra.document.reader.ads.config.AdsConfigPreferences;
import com.miretra.document.reader.ads.config.AdsInventoryItem;
import com.miretra.document.reader.ads.config.AdsInventoryManager;
import com.miretra.document.reader.ads.cp.CPCampaignConfig;
import com.miretra.document.reader.ads.cp.CPCampaignModel;
import com.miretra.document.reader.ui.activity.MainActivity;
import com.miretra.document.reader.util.Utils;
import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.intro.IntroActivity;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;

import java.util.ArrayList;
import java.util.Collections;

public class SetupIntro {

    public static IntroCPCampaignModel buildIntroCampaignModel() {
        // Looks up the campaign keyed "cp_intro" and copies its ten fields in the order the
        // library constructor takes them; SetupLanguage does the same copy under "cp_language".
        CPCampaignModel cpCampaignModel = CPCampaignConfig.get().getCamp("cp_intro");
        return new IntroCPCampaignModel(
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

    public static void startIntro(Context context, boolean isFinish) {
        if (context == null) {
            return;
        }
        try {
            ArrayList<Intro> introList = new ArrayList<>();

            // The list keeps this order; each page pairs an image with two string resources.
            Collections.addAll(introList,
                    new Intro(R.drawable.img_guide1, R.string.intro_des1, R.string.intro_des11),
                    new Intro(R.drawable.img_guide2, R.string.intro_des2, R.string.intro_des22),
                    new Intro(R.drawable.img_guide3, R.string.intro_des3, R.string.intro_des33),
                    new Intro(R.drawable.img_guide4, R.string.intro_des4, R.string.intro_des44)
            );

            // The first argument is true only for users who are not VIP, carrying the VIP check
            // into the library.
            DataAds dataAds = new DataAds(
                    !Utils.INSTANCE.isVip(),
                    "ca-app-pub-0000000000000000/0000000001",
                    introList,
                    MainActivity.class
            );

            AdsInventoryItem inventoryIntro = AdsInventoryManager.get().getAdsPlacement("nt_intro");
            // Copies the "nt_intro" placement into the library's type; the last two arguments are
            // fixed values rather than read from the inventory.
            dataAds.setAdsInventoryItem(new IntroAdsInventoryItem(inventoryIntro.getName(), inventoryIntro.getAn(), inventoryIntro.isActive(),
                inventoryIntro.getCap(), inventoryIntro.getWhen(), inventoryIntro.isEnableUnityAds(), "", 2));

            dataAds.setCpCampaignModel(buildIntroCampaignModel());
            dataAds.setSource("MireTra_INTRO");

            // These static fields are shared by every later IntroActivity, so they are set before
            // start; a missing style key yields an empty string.
            IntroActivity.styleNative = AdsConfigPreferences.getInstance(context)
                .getString("any_doc_style_native_ads_intro", "");

            // createFromAsset throws if the font file is absent, which lands in the catch below
            // and skips start.
            IntroActivity.typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/Inter-SemiBold.ttf");

            IntroActivity.typeface2 = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Inter-Regular.ttf");

            IntroActivity.start(context, isFinish, dataAds);
        } catch (Exception e) {
            // Any failure ends here with no retry and nothing shown to the user.
            e.printStackTrace();
        }
    }
}

/*
 * Runs the intro screen from a DataAds passed as an extra. start builds the intent and onCreate
 * reads it, fills a ViewPager2 with the page pictures, and keeps title, description and buttons in
 * step with the selected page through showPage. Next, Skip and back end in finishIntro, which
 * opens the follow-up screen unless isFinish is set; the toolbar arrow calls finish directly.
 * loadAds fills the bottom slot with an AdMob native ad, or with a cross-promotion card from
 * showCampaign when AdMob is off or fails. The static styleNative and typeface fields are read in
 * onCreate and style(), so they must be set before start.
 */
package com.ralveza.intro.intro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ralveza.intro.R;
import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.databinding.ActivityIntroBinding;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeLargeIntroBinding;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeMediumIntroBinding;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeSmallIntroBinding;
import com.ralveza.intro.databinding.ViewNativeCpIntroLargeBinding;
import com.ralveza.intro.databinding.ViewNativeCpIntroMediumBinding;
import com.ralveza.intro.databinding.ViewNativeCpIntroSmallBinding;
import com.ralveza.intro.intro.adapter.IntroAdapter;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;
import com.well.channel.admob.AdMobNativeAd;
import com.well.channelmanager.nativead.NativeAdListener;
import com.well.channelmanager.nativead.NativeAdView;
import com.well.channelmanager.nativead.NativeAdViewOptions;

import java.util.List;
import java.util.Locale;

/**
 * The intro: one page per Intro (picture in the pager, title and description under it), Next /
 * Start and Skip, and an ad slot at the bottom. Opened from the settings (isFinish true) it just
 * closes at the end; otherwise it goes on to the screen DataAds names.
 */
public class IntroActivity extends AppCompatActivity {
    /**
     * Set by the caller before start. styleNative picks the size of the ad slot: "small", "large",
     * anything else medium. typeface styles the title and buttons, typeface2 the description; null
     * keeps the layout's fonts.
     */
    public static String styleNative = "";
    public static Typeface typeface;
    public static Typeface typeface2;

    private static final String EXTRA_IS_FINISH = "is_finish";
    private static final String EXTRA_DATA_ADS = "data_ads";
    // Template numbers of the AdWell native ad view: small, medium, large.
    private static final int TEMPLATE_SMALL = 8;
    private static final int TEMPLATE_MEDIUM = 6;
    private static final int TEMPLATE_LARGE = 1;

    private ActivityIntroBinding binding;
    private DataAds dataAds;
    private List<Intro> intros;
    private boolean isFinish;

    /**
     * From a context that is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK to start an
     * activity, so the flag is added only then.
     */
    public static void start(Context context, boolean isFinish, DataAds dataAds) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra(EXTRA_IS_FINISH, isFinish);
        intent.putExtra(EXTRA_DATA_ADS, dataAds);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        isFinish = getIntent().getBooleanExtra(EXTRA_IS_FINISH, false);
        // start always puts this extra; if the screen is opened without it, dataAds is null and
        // the next line throws.
        dataAds = (DataAds) getIntent().getSerializableExtra(EXTRA_DATA_ADS);
        intros = dataAds.getIntros();

        if (typeface != null) {
            binding.tvContentGuide.setTypeface(typeface);
            binding.tvNextGuide.setTypeface(typeface);
        }
        if (typeface2 != null) {
            binding.tvContent2Guide.setTypeface(typeface2);
            binding.tvSkipGuide.setTypeface(typeface2);
        }

        // The adapter, the Next handler and showPage all index the same intros list, so pictures
        // and texts agree on each position.
        binding.viewpagerGuide.setAdapter(new IntroAdapter(intros));
        binding.indicatorGuide.setViewPager(binding.viewpagerGuide);
        binding.viewpagerGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Fills the texts for page 0 at once; the callback above then keeps them in step with
        // swipes and with the setCurrentItem calls below.
        showPage(0);

        // Only the copy opened from the settings has a way back besides the system back.
        binding.ivActionbarBack.setVisibility(isFinish ? View.VISIBLE : View.GONE);
        binding.ivActionbarBack.setOnClickListener(v -> finish());
        binding.tvSkipGuide.setOnClickListener(v -> finishIntro());
        binding.tvNextGuide.setOnClickListener(v -> {
            // For example, with three pages and page 2 showing, next is 3, which is not below the
            // size, so Next acts as Start and leaves the intro.
            int next = binding.viewpagerGuide.getCurrentItem() + 1;
            if (next < intros.size()) {
                binding.viewpagerGuide.setCurrentItem(next);
            } else {
                finishIntro();
            }
        });

        loadAds();
    }

    @Override
    public void onBackPressed() {
        // Back walks the pages backwards; on the first page it leaves the same way as Skip, so it
        // too opens the next screen unless isFinish is set.
        int current = binding.viewpagerGuide.getCurrentItem();
        if (current > 0) {
            binding.viewpagerGuide.setCurrentItem(current - 1);
        } else {
            finishIntro();
        }
    }

    /**
     * Texts of the page; the last page turns Next into Start and hides Skip.
     */
    private void showPage(int position) {
        // With no pages the layout's own texts stay, and Next, finding 1 not below 0, leaves at
        // once.
        if (intros.isEmpty()) return;
        Intro intro = intros.get(position);
        binding.tvContentGuide.setText(intro.title);
        binding.tvContent2Guide.setText(intro.description);
        // INVISIBLE rather than GONE keeps Skip's space, so the other views do not shift on the
        // last page.
        boolean last = position == intros.size() - 1;
        binding.tvNextGuide.setText(last ? R.string.intro_start : R.string.intro_next);
        binding.tvSkipGuide.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    private void finishIntro() {
        // The follow-up screen opens only for the first-run copy and only when DataAds names one;
        // the intro closes either way.
        if (!isFinish && dataAds.getNextActivity() != null) {
            startActivity(new Intent(this, dataAds.getNextActivity()));
        }
        finish();
    }

    private String style() {
        // Lower-casing with Locale.ROOT makes "Large" or "SMALL" match the switch cases whatever
        // the device language; null falls to the medium default.
        return styleNative == null ? "" : styleNative.toLowerCase(Locale.ROOT);
    }

    /**
     * Without ads the slot stays hidden. An enabled AdMob placement loads a native ad; when there is
     * none, or it fails to load, the cross-promotion campaign takes the slot.
     */
    private void loadAds() {
        if (!dataAds.isShowAds()) {
            binding.layoutAdsGuide.setVisibility(View.GONE);
            return;
        }
        IntroAdsInventoryItem item = dataAds.getAdsInventoryItem();
        if (item == null || !item.isEnableAdmob()) {
            showCampaign();
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        // The slot is emptied first because each inflate below adds its view to it; showCampaign
        // does the same, which also removes an AdMob view whose load failed.
        binding.nativeAdViewGuide.removeAllViews();
        NativeAdView adView;
        int template;
        // Each case pairs a layout with its template number, so the two must be changed together.
        switch (style()) {
            case "small":
                adView = AdsLayoutAdmobNativeSmallIntroBinding.inflate(inflater, binding.nativeAdViewGuide, true).nativeAdView;
                template = TEMPLATE_SMALL;
                break;
            case "large":
                adView = AdsLayoutAdmobNativeLargeIntroBinding.inflate(inflater, binding.nativeAdViewGuide, true).nativeAdView;
                template = TEMPLATE_LARGE;
                break;
            default:
                adView = AdsLayoutAdmobNativeMediumIntroBinding.inflate(inflater, binding.nativeAdViewGuide, true).nativeAdView;
                template = TEMPLATE_MEDIUM;
                break;
        }
        binding.layoutAdsGuide.setVisibility(View.VISIBLE);
        new AdMobNativeAd.Builder(this)
                .setEnabled(true)
                .setAdUnitId(dataAds.getAdUnitId())
                .setAdView(adView, template)
                .setAdViewOptions(new NativeAdViewOptions.Builder().build())
                .setAdPlacementName(item.name)
                .setListener(new NativeAdListener<AdMobNativeAd>() {
                    @Override
                    public void onAdFailedToLoad(AdMobNativeAd ad, String errorMessage, int errorCode) {
                        // The failure can arrive after the user has left; the isFinishing check
                        // keeps it from building a campaign card in a closing activity.
                        if (!isFinishing()) {
                            showCampaign();
                        }
                    }
                })
                .build()
                .load();
    }

    /**
     * Shows the active campaign as a card whose button opens the promoted app's store page; with no
     * active campaign the slot is hidden.
     */
    private void showCampaign() {
        IntroCPCampaignModel campaign = dataAds.getCpCampaignModel();
        // A missing or inactive campaign hides the whole slot, including after an AdMob failure.
        if (campaign == null || !campaign.active) {
            binding.layoutAdsGuide.setVisibility(View.GONE);
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        binding.nativeAdViewGuide.removeAllViews();
        View card;
        ImageView ivIcon;
        // Only the medium and large cards have a banner; for the small style this stays null and
        // the banner load below is skipped.
        ImageView ivBanner = null;
        TextView tvTitle;
        TextView tvDes;
        View viewCTA;
        TextView btnGotoStore;
        switch (style()) {
            case "small": {
                ViewNativeCpIntroSmallBinding cp = ViewNativeCpIntroSmallBinding.inflate(inflater, binding.nativeAdViewGuide, true);
                card = cp.getRoot();
                ivIcon = cp.ivIcon;
                tvTitle = cp.tvTitle;
                tvDes = cp.tvDes;
                viewCTA = cp.viewCTA;
                btnGotoStore = cp.btnGotoStore;
                break;
            }
            case "large": {
                ViewNativeCpIntroLargeBinding cp = ViewNativeCpIntroLargeBinding.inflate(inflater, binding.nativeAdViewGuide, true);
                card = cp.getRoot();
                ivIcon = cp.ivIcon;
                ivBanner = cp.ivBanner;
                tvTitle = cp.tvTitle;
                tvDes = cp.tvDes;
                viewCTA = cp.viewCTA;
                btnGotoStore = cp.btnGotoStore;
                break;
            }
            default: {
                ViewNativeCpIntroMediumBinding cp = ViewNativeCpIntroMediumBinding.inflate(inflater, binding.nativeAdViewGuide, true);
                card = cp.getRoot();
                ivIcon = cp.ivIcon;
                ivBanner = cp.ivBanner;
                tvTitle = cp.tvTitle;
                tvDes = cp.tvDes;
                viewCTA = cp.viewCTA;
                btnGotoStore = cp.btnGotoStore;
                break;
            }
        }
        Glide.with(this).load(campaign.icon).into(ivIcon);
        if (ivBanner != null) {
            Glide.with(this).load(campaign.banner).into(ivBanner);
        }
        tvTitle.setText(campaign.name);
        tvDes.setText(campaign.des);
        // An empty CTA text keeps the button label from the layout.
        if (!TextUtils.isEmpty(campaign.textCTA)) {
            btnGotoStore.setText(campaign.textCTA);
        }
        // parseColor yields null for an empty or unreadable colour, which leaves the layout's
        // colour in place.
        Integer background = parseColor(campaign.backgroundCTA);
        if (background != null) {
            viewCTA.setBackgroundColor(background);
        }
        Integer textColor = parseColor(campaign.colorCTA);
        if (textColor != null) {
            btnGotoStore.setTextColor(textColor);
        }
        // Both the whole card and its button open the store, using campaign.id as the package name
        // of the promoted app.
        card.setOnClickListener(v -> openStore(campaign.id));
        btnGotoStore.setOnClickListener(v -> openStore(campaign.id));
        binding.layoutAdsGuide.setVisibility(View.VISIBLE);
    }

    /**
     * A colour such as "#1E88E5"; null for an empty or unreadable value, which keeps the layout's.
     */
    private static Integer parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
        // "#12345" with five digits; that becomes null, like an empty value.
        if (TextUtils.isEmpty(color)) return null;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed. The
     * source goes along as the install referrer.
     */
    private void openStore(String packageName) {
        // For example, package com.example.app with source intro gives
        // details?id=com.example.app&referrer=utm_source%3Dintro; Uri.encode escapes the source so
        // a character such as & in it cannot start another query parameter.
        String query = "details?id=" + packageName
                + (TextUtils.isEmpty(dataAds.getSource()) ? "" : "&referrer=utm_source%3D" + Uri.encode(dataAds.getSource()));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            // No installed app handles market links, so the same query is sent to the web store
            // page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }
}

/*
 * Runs the splash screen, which picks between an ad and going straight on, then opens the next
 * screen. Each start fetches the remote config and loads the consent form. When the consent helper
 * calls onInitAds, the ad SDKs are set up and ad loading begins. That same call starts a 5-second
 * timer and loads local files. When the timer fires, onStartDelayed either shows a start button or
 * goes to checkShowAdSplash. That method tries the open ad, then the splash interstitial, then the
 * Pangle open ad, and falls back to goToMain. The handler, the single runnableStart and the
 * isAdsSplashShowed flag tie the timer, the ad callbacks and onResume together.
 */
package com.miretra.document.reader.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.AdUtil
import com.miretra.document.reader.ads.ConsentSDK
import com.miretra.document.reader.ads.config.AdsConfigPreferences
import com.miretra.document.reader.ads.config.AdsInventoryManager
import com.miretra.document.reader.ads.config.SourceHelper
import com.miretra.document.reader.ads.interstitialAd.AdInterstitial
import com.miretra.document.reader.ads.interstitialAd.ShowAdsListener
import com.miretra.document.reader.ads.location.LocationHelper
import com.miretra.document.reader.ads.openapp.OpenAdHelper
import com.miretra.document.reader.ads.pangleads.PInterstitial
import com.miretra.document.reader.ads.pangleads.POpenAd
import com.miretra.document.reader.ads.pangleads.Pangle
import com.miretra.document.reader.base.AppPreference
import com.miretra.document.reader.base.BaseActivity
import com.miretra.document.reader.core.Cpc
import com.miretra.document.reader.core.MTCore
import com.miretra.document.reader.databinding.ActivitySplashBinding
import com.miretra.document.reader.language.SetupLanguage
import com.miretra.document.reader.purchase.config.BillingConfig
import com.miretra.document.reader.purchase.utils.ConfigBilling
import com.miretra.document.reader.ui.fragment.HomeFragment
import com.miretra.document.reader.util.DeviceUtil
import com.miretra.document.reader.util.LogUtil
import com.miretra.document.reader.util.Utils
import com.miretra.document.reader.util.gone
import com.miretra.document.reader.util.visible
import com.miretra.document.reader.viewmodel.SplashViewModel
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.artifex.mupdf.viewer.app.MyApp
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.ump.FormError
import com.well.channelmanager.AdWell
import com.well.channelmanager.AdWellOptions

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private var isOpenGuide = false
    /**
     * Set when the open ad reports it was shown; onResume then reads it to go on once the user is
     * back from the ad.
     */
    private var isAdsSplashShowed = false
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Every delay reuses the single runnableStart, so removeCallbacks before each post leaves at
     * most one pending run.
     */
    private val handle = Handler(Looper.getMainLooper())
    private val runnableStart = Runnable {
        onStartDelayed()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_splash
    }

    /**
     * Runs from the start button. A device that is offline or VIP goes straight to main. If the
     * app_open placement is active and any of the three ads is loaded, the loading overlay shows
     * and the timer is rescheduled. Otherwise it goes to main.
     */
    private fun handleShowAds() {
        val placement = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) || Utils.isVip()) {
            goToMain()
            return
        }
        if (placement.isActive) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash) || OpenAdHelper.INSTANCE.isAdLoaded) {
                showAdsWhenClickButtonLetGetStarted()
            } else if (placement.isEnableUnityAds && POpenAd.get().isLoaded) {
                showAdsWhenClickButtonLetGetStarted()
            } else {
                goToMain()
            }
        } else {
            goToMain()
        }
    }

    override fun initData() {}

    override fun initView() {
        inflateAgreementString(binding.tvTOT)
        // Only the first launch writes this time (a value of 0 or below means unset); later starts
        // keep the original.
        if (appPreference.timeFirstTimeOpenApp <= 0) {
            appPreference.timeFirstTimeOpenApp = System.currentTimeMillis()
        }
        // Each start fetches the remote config; once it is in, the sale length, the ad inventory,
        // the campaigns and the sale offers are copied into the app's preferences, well before
        // the splash wait ends.
        ConfigBilling.get().getConfig(this) {
            AdsInventoryManager.get().fetchConfig()
            BillingConfig.get().setData(FirebaseRemoteConfig.getInstance().getString(BillingConfig.KEY_SALE_CONFIG))
            ConfigBilling.randomPopupSale()
        }
        // Only onInitAds starts the timer, so no ad or navigation step can happen before the
        // consent helper calls it.
        ConsentSDK.getInstance().loadForm(this, object : ConsentSDK.OnConsentDismissListener {
            override fun onInitAds() {
                LogUtil.m("NewConsentHelper Splash init Ads")
                initAds()
                loadAds()
                startSplashAnim()
                loadData()
            }

            // When the dialog is dismissed, AppLovin gets the consent and do-not-sell flags.
            override fun onDialogConsentDismiss(consentForm: FormError?) {
                LogUtil.m("NewConsentHelper Splash consentDialogDismiss")
                syncConsentForAdnetMediation()
            }
        })
        // These stay visible until onStartDelayed hides them in button mode.
        binding.progressSplash.visible()
        binding.activitySplashViewRalveza.visible()
        binding.stopCast.setOnClickListener { view ->
            onGuideStartClicked(view)
        }

    }

    /**
     * Returns early unless the app has all-files access on Android 11 or later, or the storage
     * permissions are granted.
     */
    private fun loadData() {
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager())
            && !allPermissionGranted(HomeFragment.STORAGE_PERMISSION)
        ) return
        viewModel.loadFileLocal {

        }
    }

    private fun onGuideStartClicked(view: View) {
        // Clearing isFirst first matters: the rescheduled runnable re-enters onStartDelayed. It
        // then takes the checkShowAdSplash branch instead of showing the button again.
        appPreference.isFirst = false
        isOpenGuide = true
        handleShowAds()
    }

    /**
     * Mode comes from the remote flag any_doc_style_splash_with_button, which defaults to false.
     * In button mode, a first run shows the policy and start button and waits for a click, while
     * later runs go to the ad. Otherwise, a first run with Cpc.kp() and MTCore.isn() both true is
     * marked as no longer first, and the ad check always follows.
     */
    private fun onStartDelayed() {
        if (AdsConfigPreferences.getInstance(this)
                .getBoolean("any_doc_style_splash_with_button", false)
        ) {
            if (!appPreference.isFirst) {
                checkShowAdSplash()
            } else {
                binding.progressSplash.gone()
                binding.activitySplashViewRalveza.gone()
                binding.layoutPolicy.visibility = View.VISIBLE
                binding.stopCast.visibility = View.VISIBLE
            }
            return
        } else {
            if (appPreference.isFirst && Cpc.kp() && MTCore.isn()) {
                appPreference.isFirst = false
                isOpenGuide = true
            }
            checkShowAdSplash()
        }
    }

    private fun startSplashAnim() {
        handle.removeCallbacks(runnableStart)
        // Cancels any pending run and restarts the 5000 ms wait.
        handle.postDelayed(runnableStart, 5000L)
    }

    /**
     * The location request and source check run for every user. Purchased users return before any
     * ad request.
     */
    private fun loadAds() {
        LocationHelper.INSTANCE.request()
        SourceHelper.getInstance().check()
        if (AppPreference(this@SplashActivity).isPurchased) {
            return
        }
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Splash)
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home)
        initPangle()
        OpenAdHelper.INSTANCE.load()
    }

    private fun syncConsentForAdnetMediation() {
        AppLovinPrivacySettings.setHasUserConsent(true, this)
        AppLovinPrivacySettings.setDoNotSell(true, this)
    }

    /**
     * Purchased users skip all SDK setup. Otherwise it initializes MobileAds, then AdWell with the
     * AdMob id and test devices, then Pangle. Last comes AppLovin with MAX mediation and the test
     * device ids, whose completion goes to onAppLovinInitialized.
     */
    private fun initAds() {
        if (appPreference.isPurchased) {
            return
        }
        MobileAds.initialize(this) { }
        val adWellOptions = AdWellOptions.Builder()
            .withAdMob(getString(R.string.admob_id), AdUtil.getTestDevices())
            .enableLogger(false)
            .build()
        AdWell.initialize(MyApp.getAppContext(), adWellOptions)
        Pangle.get().init(MyApp.getAppContext())
        val settings = AppLovinSdkSettings(this)
        settings.setTestDeviceAdvertisingIds(AdUtil.getTestDevices())
        val sdk = AppLovinSdk.getInstance(this)
        sdk.setMediationProvider("max")
        AppLovinSdk.getInstance(settings, this)
            .initializeSdk { configuration ->
                onAppLovinInitialized(
                    configuration
                )
            }
    }

    /**
     * If Pangle is already initialized, ads load now. If not, a listener loads them once its init
     * (started in initAds) completes, so neither order loses the load.
     */
    private fun initPangle() {
        if (Pangle.issInit()) {
            PInterstitial.get().loadInterstitial()
            POpenAd.get().fetchAd()
        } else Pangle.setInitListener { onPangleInitialized() }
    }

    private fun onAppLovinInitialized(configuration: AppLovinSdkConfiguration) {}
    private fun onPangleInitialized() {
        PInterstitial.get().loadInterstitial()
        POpenAd.get().fetchAd()
    }

    private fun inflateAgreementString(tvPolicy: TextView) {
        // The bold, clickable span covers the last privacy_policy.length characters of
        // policy_full. For example, lengths 40 and 14 give the range 26 to 40, so privacy_policy
        // must be the tail of policy_full.
        val spannableBuilder = SpannableStringBuilder(getString(R.string.policy_full))
        spannableBuilder.setSpan(StyleSpan(Typeface.BOLD),
            getString(R.string.policy_full).length - getString(R.string.privacy_policy).length,
            getString(R.string.policy_full).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(policyClickListener,
            getString(R.string.policy_full).length - getString(R.string.privacy_policy).length,
            getString(R.string.policy_full).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is transparent, so tapping the link leaves no highlight.
        tvPolicy.highlightColor = 0
        tvPolicy.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
    }

    private val policyClickListener: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(Intent(this@SplashActivity, PolicyActivity::class.java))
        }
    }

    /**
     * This 1-second post replaces the pending 5-second wait, so onStartDelayed runs soon after the
     * overlay appears.
     */
    private fun showAdsWhenClickButtonLetGetStarted() {
        binding.viewLoadingAds.viewLoading.visibility = View.VISIBLE
        handle.removeCallbacks(runnableStart)
        handle.postDelayed(
            runnableStart,
            1000L
        )
    }

    /**
     * Offline devices, a placement with AdMob disabled, and purchased users go straight to main.
     * An open ad that shows sets the flag and leaves navigation to onResume.
     */
    private fun checkShowAdSplash() {
        val placement = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) || !placement.isEnableAdmob || appPreference.isPurchased) {
            goToMain()
            return
        }
        if (OpenAdHelper.INSTANCE.show(this)) {
            isAdsSplashShowed = true
            return
        }
        if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
            // When the interstitial is dismissed, onSplashAdDismissed moves on.
            AdInterstitial.INSTANCE.show(
                this,
                AdInterstitial.PlacementLoad.Splash
            ) { type -> onSplashAdDismissed(type) }
        } else if (placement.isEnableUnityAds && POpenAd.get()
                .show(this) { type -> onSplashAdFailed(type) }
        ) {
            // the open ad callback moves on to the main screen
        } else {
            goToMain()
        }
    }

    /**
     * Writes the current time under the it_home time-capping key, so the home interstitial's
     * capping counts from this ad.
     */
    private fun onSplashAdDismissed(type: ShowAdsListener.CodeType?) {
        AdsConfigPreferences.getInstance(this).putTimeCapping(
            "it_home",
            System.currentTimeMillis()
        )
        goToMain()
    }

    private fun onSplashAdFailed(type: ShowAdsListener.CodeType?) {
        // Requests a fresh Pangle open ad before leaving, so one can be ready next time.
        POpenAd.get().fetchAd()
        goToMain()
    }

    /**
     * A countOpenApp of 0 means first launch, which opens language setup and sets the count to 1.
     * Every later launch opens MainActivity. The splash finishes either way.
     */
    private fun goToMain() {
        if (AppPreference(this@SplashActivity).countOpenApp == 0) {
            SetupLanguage.startLanguage(this, false)
            AppPreference(this@SplashActivity).countOpenApp = 1
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        // Removing the pending runnable keeps it from navigating after the activity is destroyed.
        handle.removeCallbacks(runnableStart)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isAdsSplashShowed) {
            // Clearing the flag before goToMain means only the first resume after the open ad
            // navigates.
            isAdsSplashShowed = false
            goToMain()
        }
    }
}

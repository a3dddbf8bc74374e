/*
 * Runs the home screen: Play in-app update checks, the notification permission prompt, ad
 * preloading, purchase and sale dialogs, and billing success passed on to registered
 * MainActivityCallBack listeners. initData starts the update check and the permission prompt;
 * initView loads ads, initializes the view model and subscribes to billing; onResume rechecks a
 * pending update. appUpdateType is the state shared by checkUpdate and checkUpdateOnResume, so the
 * resume check follows the type chosen at start. The billing subscription made in initView is
 * undone in onDestroy, and startObserving passes storage file events to MainViewModel.
 */
package com.miretra.document.reader.ui.activity

import android.Manifest
import android.content.IntentSender
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.miretra.document.reader.R
import com.miretra.document.reader.ads.config.AdsInventoryManager
import com.miretra.document.reader.ads.interstitialAd.AdInterstitial
import com.miretra.document.reader.base.BaseActivity
import com.miretra.document.reader.base.BaseApplication
import com.miretra.document.reader.callback.MainActivityCallBack
import com.miretra.document.reader.databinding.ActivityMainBinding
import com.miretra.document.reader.purchase.BillingApplication
import com.miretra.document.reader.purchase.dialog.PurchaseDialog
import com.miretra.document.reader.purchase.listener.BillingStateListener
import com.miretra.document.reader.purchase.popupsale.PopupSaleHelper
import com.miretra.document.reader.service.RecursiveFileObserver
import com.miretra.document.reader.ui.dialog.DeniedPermissionDialog
import com.miretra.document.reader.viewmodel.MainViewModel
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class MainActivity : BaseActivity<ActivityMainBinding>(), BillingStateListener {

    /**
     * checkUpdate sets this to FLEXIBLE or IMMEDIATE, and checkUpdateOnResume reads it to choose
     * which pending state to resume.
     */
    private var appUpdateType: Int = 0

    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    private val viewModel by viewModels<MainViewModel> ()
    /**
     * These callbacks are told about purchases; addObserve keeps the list free of duplicates.
     */
    private val observe = ArrayList<MainActivityCallBack>()
    private var fileObserver : FileObserver?  = null

    private val billingApplication: BillingApplication by lazy {
        BillingApplication.get(this)
    }

    /**
     * This is registered as a field initializer because the result API needs registration before
     * the activity starts. On a denial on Android 13 or later, a request that can still be
     * explained is asked again through showNotificationPermissionRationale; otherwise the
     * denied-permission dialog shows. Below Android 13 this launcher is never launched.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        showNotificationPermissionRationale()
                    } else {
                        showSettingDialog()
                    }
                }
            }
        }

    /**
     * The flow type depends on how old the installed version is. Example: a staleness of 12 days
     * gives IMMEDIATE, while 3 days or no staleness gives FLEXIBLE. The outer catch drops any
     * error thrown while getting the task.
     */
    private fun checkUpdate() {
        try {
            // A flexible update reaches DOWNLOADED when its download ends, and this shows the
            // snackbar that installs it.
            val installStateListener = InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackBarForCompleteUpdate()
                }
            }
            // Requests the current update info.
            val appUpdateInfoTask: Task<AppUpdateInfo> =
                appUpdateManager.appUpdateInfo

            // Checks whether an update is available.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo != null
                    && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                ) {
                    appUpdateType = AppUpdateType.FLEXIBLE
                    // A null staleness leaves the type FLEXIBLE.
                    if (appUpdateInfo.clientVersionStalenessDays() != null) {
                        val staleness = appUpdateInfo.clientVersionStalenessDays()!!
                        if (staleness >= 10) {
                            appUpdateType = AppUpdateType.IMMEDIATE
                        }
                    }
                    try {
                        // The listener is registered before the flow starts, so the DOWNLOADED
                        // state reaches it.
                        appUpdateManager.registerListener(installStateListener)
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo, appUpdateType, this, GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each resume reads fresh update info, but the branch depends on the appUpdateType that
     * checkUpdate last set.
     */
    private fun checkUpdateOnResume() {
        val inAppUpdateTask: Task<AppUpdateInfo> =
            appUpdateManager.appUpdateInfo

        // Resumes a pending update once the activity is back in front.
        inAppUpdateTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                // If a flexible download finished while the activity was away, the snackbar
                // appears again so the user can still install.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackBarForCompleteUpdate()
                }
            } else if (appUpdateType == AppUpdateType.IMMEDIATE) {
                // An immediate update that is still running is reopened, so its flow stays in
                // front.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            this,
                            GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun initAdsOpen() {
        try {
            // Preloads the Home2 interstitial; purchased users get no ad loads, as at the splash.
            // The app-open ad is shown only when the application is a BaseApplication.
            if (!appPreference.isPurchased) {
                AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home2)
            }
            (application as? BaseApplication)?.showAdIfAvailable(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val GOOGLE_PLAY_UPDATE_REQUEST_CODE = 101
    }

    override fun getLayoutRes() = R.layout.activity_main

    /**
     * Starts the update check, then the notification prompt.
     */
    override fun initData() {
        checkUpdate()
        showNotificationPermissionRationale()
    }

    override fun initView() {
        initAdsOpen()
        viewModel.init()
        billingApplication.subscribeBillingStateObserve(this)
        // The flag is cleared before the dialog shows, so the dialog appears once per
        // setShowPurchaseDialog(true).
        if (billingApplication.isShowPurchaseDialog()) {
            billingApplication.setShowPurchaseDialog(false)
            PurchaseDialog().show(supportFragmentManager, "PurchaseDialogHome")
        }

        // The sale popup needs both the inventory flag and isNextDay to be true.
        if (AdsInventoryManager.get().showDialogSale) {
            if (PopupSaleHelper(this).isNextDay()) {
                PopupSaleHelper(this).showDialog()
            }
        }
    }

    override fun onDestroy() {
        // Unsubscribing before super stops billing from calling back into a destroyed activity;
        // this pairs with the subscribe in initView.
        billingApplication.unsubscribeBillingStateObserve(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including right after an update flow closes.
        checkUpdateOnResume()
    }

    private fun showSnackBarForCompleteUpdate() {
        try {
            // LENGTH_INDEFINITE keeps the snackbar up until the action is tapped, and
            // completeUpdate installs the downloaded update and restarts the app. The catch covers
            // only missing resources.
            val snackbar = Snackbar.make(
                findViewById(R.id.viewUpdateInApp),
                R.string.app_update_message,
                Snackbar.LENGTH_INDEFINITE
            )

            snackbar.setAction(R.string.app_update_action) {
                appUpdateManager.completeUpdate()
            }

            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.primary))
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun startObserving() {
        val sdcardDirectory = Environment.getExternalStorageDirectory()
        // Watches the whole external storage root and stores the observer in the shared
        // BaseApplication.mFileObserver slot, replacing any earlier reference.
        BaseApplication.mFileObserver = RecursiveFileObserver(
            sdcardDirectory.absolutePath
        ) { event, file ->
            var status: String
            // Known events map to a label; any other event, such as MODIFY, gets an empty label.
            when (event) {
                FileObserver.CREATE -> status = "CREATE"
                FileObserver.MOVED_FROM -> status = "MOVED_FROM"
                FileObserver.MOVED_TO -> status = "MOVED_TO"
                FileObserver.DELETE -> status = "DELETE"
                FileObserver.DELETE_SELF -> status = "DELETE_SELF"
                FileObserver.MOVE_SELF -> status = "MOVE_SELF"
                else -> {
                    status = ""
                }
            }
            // Every event, labelled or not, reaches the view model.
            viewModel.notifyFile(event, file)
            if (status.isNotEmpty()) {
                file.absolutePath
            }
        }
        BaseApplication.mFileObserver?.startWatching()
    }


    fun addObserve(callback: MainActivityCallBack) {
        // Duplicate callbacks are ignored, so each one gets at most one purchaseSuccess per
        // purchase.
        if (!observe.contains(callback)) {
            observe.add(callback)
        }
    }

    fun removeObserve(callback: MainActivityCallBack) {
        observe.remove(callback)
    }

    fun viewLoading(): View = binding.viewLoadingAds.viewLoading
    private fun showSettingDialog() {
        val message = getString(R.string.denied_permission_notification)
        DeniedPermissionDialog(this, message).show()
    }

    /**
     * Does nothing when notifications are already on. Android 13 and later ask for
     * POST_NOTIFICATIONS; older versions have no runtime permission for this, so the
     * denied-permission dialog shows instead.
     */
    private fun showNotificationPermissionRationale() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                showSettingDialog()
            }
        }
    }

    override fun onPurchaseSuccess() {
        // Callbacks run on the main thread whatever thread calls this. A callback that calls
        // addObserve or removeObserve during the loop breaks the iteration with
        // ConcurrentModificationException.
        this.runOnUiThread(Runnable {
            for (callback in observe) {
                callback.purchaseSuccess()
            }
        })
    }
}

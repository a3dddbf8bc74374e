package com.miretra.document.reader.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.miretra.document.reader.ads.openapp.AppOpenAdManager
import com.miretra.document.reader.purchase.BillingApplication
import com.miretra.document.reader.room.db.DataBaseManager
import com.miretra.document.reader.service.RecursiveFileObserver
import com.miretra.document.reader.ui.activity.SplashActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The application class named in the manifest. It starts Koin with what the code injects, keeps
 * the activity in front for the dialogs shown from outside an activity, and owns the app-open ad
 * shown when the user returns to the app.
 */
open class BaseApplication : BillingApplication() {

    var currentActivity: Activity? = null
        private set

    private val appOpenAdManager = AppOpenAdManager()

    /**
     * Activities between onStart and onStop; 0 means the app is in the background.
     */
    private var startedActivities = 0
    private var wasInBackground = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        // A new application (a test's, after another test) replaces the previous Koin context.
        stopKoin()
        startKoin {
            androidContext(this@BaseApplication)
            modules(module {
                factory<AppPreference>(definition = AppPreferenceProvider)
                single<DataBaseManager>(definition = DataBaseManagerProvider)
            })
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
                // Coming back from the background shows the app-open ad; the splash shows its
                // own.
                if (startedActivities++ == 0 && wasInBackground) {
                    wasInBackground = false
                    if (activity !is SplashActivity) {
                        showAdIfAvailable(activity)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // A configuration change stops and restarts the activity without leaving the app.
                if (--startedActivities == 0 && !activity.isChangingConfigurations) {
                    wasInBackground = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }
        })
    }

    fun showAdIfAvailable(activity: Activity) {
        appOpenAdManager.showAdIfAvailable(activity)
    }

    companion object {
        @JvmStatic
        var instance: BaseApplication? = null
            private set

        /**
         * The storage-wide observer, started once per process by the Home tab.
         */
        var mFileObserver: RecursiveFileObserver? = null
    }
}

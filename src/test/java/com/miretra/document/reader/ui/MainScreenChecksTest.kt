/*
 * Robolectric tests cover what the main screen checks at start: the notification permission and an
 * app update. The permission prompt is found among the intents the activity started for a result,
 * and refuse sends back a denial in the same form the system uses. Whether the app shows its
 * settings dialog or asks again depends on the rationale flag that the package manager's shadow
 * reports. Update checks are counted from PlayCore log lines, one line per check.
 */
package com.miretra.document.reader.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.snackbar.Snackbar
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.ui.dialog.DeniedPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * What the main screen checks when it starts: the notification permission and an app update.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenChecksTest {
    @Test
    fun refusedNotificationPermissionOffersTheAppsSettingsPage() {
        // With notifications off, the main screen asks for the permission.
        shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = AppRun(firstOpen = false).run().last()

        // The `!!` fails the test if no permission prompt was started.
        refuse(main, notificationPrompt(main)!!)
        val dialog = ShadowDialog.getLatestDialog()
        // With no rationale set, a refusal brings up the app's DeniedPermissionDialog.
        assertTrue(dialog is DeniedPermissionDialog)
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvSetting).performClick()
        val settings = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page opened is the one for this app's own package.
        assertEquals(Uri.parse("package:com.miretra.document.reader"), settings.data)
        // The dialog closes once it has opened the settings page.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun enabledNotificationsAreNotAskedForAndARefusalWithRationaleAsksAgain() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val enabled = AppRun(firstOpen = false).run().last()
        assertNull(notificationPrompt(enabled))
        // The older requestPermissions path is not used either.
        assertNull(shadowOf(enabled).lastRequestedPermission)

        shadowOf(AppHost.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = AppRun(firstOpen = false).run().last()
        // The rationale flag is set after start but before the refusal, so it only affects how the
        // answer is handled.
        shadowOf(AppHost.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val prompt = notificationPrompt(main)!!
        refuse(main, prompt)
        // A second prompt is found. notificationPrompt took the first one off the queue, so this
        // one was started by the refusal.
        assertTrue(notificationPrompt(main) != null)
        // No denied-permission dialog appeared at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun updateCheckRunsOnStartAndOnResumeAndWithNoUpdateShowsNothing() {
        val main = AppRun(firstOpen = false).run().last()
        // Without Play's store service the library answers every check with "API not available"
        // (-9), and logs it.
        assertEquals(2, updateChecks())

        // Pausing and then resuming through the instrumentation runs onResume once more, which
        // adds one check: the count goes from 2 to 3.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, updateChecks())
        assertFalse(main.isFinishing)
        // When no update is found, no snackbar appears under viewUpdateInApp.
        assertFalse(hasSnackbar(main.findViewById(R.id.viewUpdateInApp)))
        // No store page or update screen was started.
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    /**
     * The system's notification-permission prompt the activity asked for through its result API,
     * or null.
     */
    private fun notificationPrompt(activity: Activity): Intent? {
        // Each call removes one intent from the shadow's queue. Intents with other actions are
        // skipped for good, and null is returned once the queue is empty.
        while (true) {
            val asked = shadowOf(activity).nextStartedActivityForResult ?: return null
            if (asked.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return asked.intent
        }
    }

    /**
     * The user refuses in the prompt; its answer reaches the activity as the system sends it.
     */
    private fun refuse(activity: Activity, prompt: Intent) {
        // These extras are the keys and arrays that a permission request's result carries, one
        // result per name.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
        // The outer result is RESULT_OK. The refusal is in the results array.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun updateChecks(): Int =
        ShadowLog.getLogsForTag("PlayCore").count { it.msg.endsWith("AppUpdateService : onError(-9)") }

    private fun hasSnackbar(view: View): Boolean =
        view is Snackbar.SnackbarLayout || view is ViewGroup && (0 until view.childCount).any { hasSnackbar(view.getChildAt(it)) }
}

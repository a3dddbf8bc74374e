/*
 * Checks the Firebase messaging service. A data message becomes a notification whose tap opens the
 * splash screen with the message's target, and a pin flag makes it ongoing under another id. A
 * JSON list makes it show one of its entries, premium users get nothing, and a new token is
 * stored. The service class is looked up from the manifest and created by Robolectric, and billing
 * state is reset after each test.
 */
package com.miretra.document.reader.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.RemoteMessage
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.ads.config.AdsConfigPreferences
import com.miretra.document.reader.ui.activity.SplashActivity
import com.well.billing.WellBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each read asks the current test's application for the manager.
     */
    private val notifications: NotificationManager
        get() = AppHost.app.getSystemService(NotificationManager::class.java)

    @After
    fun noPurchase() {
        WellBilling.resetForTesting()
    }

    @Test
    fun dataMessagePostsANotificationThatOpensTheSplashWithItsTarget() {
        service().onMessageReceived(message("title" to "New documents", "body" to "Open them now", "target" to "recent"))

        val posted = shadowOf(notifications).getNotification(6688)
        assertEquals("CDocument Reader", posted.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(posted.channelId).importance)
        assertEquals("New documents", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Open them now", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(0, posted.flags and Notification.FLAG_ONGOING_EVENT)
        // The tap intent is read back from the PendingIntent to check where it leads and what it
        // carries.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("recent", tap.getStringExtra("target"))
    }

    @Test
    fun pinnedMessageIsOngoingUnderItsOwnIdAndALaterListShowsOneEntryWithItsTarget() {
        service().onMessageReceived(message("title" to "Pinned", "body" to "Stays", "target" to "offer", "isPin" to "true"))
        val pinned = shadowOf(notifications).getNotification(8888)
        assertEquals("Pinned", pinned.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(pinned.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The pinned message takes id 8888, and nothing is posted under the plain id.
        assertNull(shadowOf(notifications).getNotification(6688))

        // The assertion below accepts either entry, so this test does not fix which one is shown.
        val list = """[{"title":"A","body":"a","target":"home"},{"title":"B","body":"b"}]"""
        service().onMessageReceived(message("title" to "T", "body" to "t", "target" to "top", "listContent" to list))
        val shown = shadowOf(notifications).getNotification(6688)
        val tap = shadowOf(shown.contentIntent).savedIntent
        val entry = listOf(shown.extras.getString(Notification.EXTRA_TITLE), shown.extras.getString(Notification.EXTRA_TEXT), tap.getStringExtra("target"))
        // An entry without a target keeps the message's own; none keeps the pinned one's.
        assertTrue(entry.toString(), entry == listOf("A", "a", "home") || entry == listOf("B", "b", "top"))
    }

    @Test
    fun premiumUsersGetNoNotification() {
        // Pending start-up work runs before the purchase is added, and the second idle delivers
        // the purchase, so the service sees a premium user.
        shadowOf(Looper.getMainLooper()).idle()
        WellBilling.addPurchaseForTesting("subs", Purchase("premium_member", "token"))
        shadowOf(Looper.getMainLooper()).idle()

        service().onMessageReceived(message("title" to "Offer", "body" to "Buy"))
        assertEquals(0, shadowOf(notifications).size())
    }

    @Test
    fun newTokenIsStored() {
        service().onNewToken("token-1")
        // Stored in the ads config preferences under key_fcm_id.
        assertEquals("token-1", AdsConfigPreferences.getInstance(AppHost.app).getString("key_fcm_id", ""))
    }

    /**
     * The service the manifest registers for Firebase's messaging event, created as Android does.
     */
    private fun service(): BaseServiceMessageFCM {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(AppHost.app.packageName)
        // single() fails the test unless exactly one service in the package handles the messaging
        // event.
        val name = AppHost.app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<BaseServiceMessageFCM>
        return Robolectric.buildService(type).create().get()
    }

    private fun message(vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("fcm").setData(mapOf(*data)).build()
}

/*
 * Builds two library activities directly with Robolectric, setting each one's theme before setup.
 * The intro test passes a DataAds that bundles two Intro pages, an ad inventory item, a campaign
 * model and the activity to open next. It pages through with the next button until
 * PrivateBoxActivity is started, then repeats with ad loading forced to fail, so the campaign card
 * takes the ad slot and opens a store link. The cross-exchange test waits for its config to load,
 * checks the entries against the rows shown, and opens the store link for the row it clicks.
 */
package com.wellelor.modul.safebox

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.ralveza.intro.ads.config.IntroAdsInventoryItem
import com.ralveza.intro.ads.cp.IntroCPCampaignModel
import com.ralveza.intro.intro.IntroActivity
import com.ralveza.intro.intro.model.DataAds
import com.ralveza.intro.intro.model.Intro
import com.wellelor.modul.safebox.PrivateBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The modules' own screens: the intro and the cross-promotion screen (the safe box has SafeBoxTest).
 */
@RunWith(RobolectricTestRunner::class)
class ModulesScreensTest {
    @Test
    fun introPagesAdSlotAndNextScreen() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intros = arrayListOf(Intro(R.drawable.img_guide1, R.string.intro_des1, R.string.intro_des11), Intro(R.drawable.img_guide2, R.string.intro_des2, R.string.intro_des22))
        // The last argument is the activity class the intro starts once its pages are done.
        val data = DataAds(true, "unit", intros, PrivateBoxActivity::class.java)
        data.setAdsInventoryItem(IntroAdsInventoryItem("nt_intro", "admob", true, 2, "before", true, "", 2))
        data.setCpCampaignModel(IntroCPCampaignModel("cp_intro", true, "App", "Des", "com.x", "", "", "#2D73E5", "#FFFFFF", "Install"))
        data.source = "SRC"
        // styleNative is a static field, set before the activity is built so its layout choice
        // sees it.
        IntroActivity.styleNative = "small"
        val i = Intent(ctx, IntroActivity::class.java).putExtra("is_finish", false).putExtra("data_ads", data)
        val c = Robolectric.buildActivity(IntroActivity::class.java, i)
        // The theme is set on the unstarted activity, because setup() inflates the layout in
        // onCreate and that needs the theme's attributes.
        c.get().setTheme(com.ralveza.intro.R.style.FullScreenTheme)
        val a = c.setup().get()
        // Runs the work posted to the main looper, which the ad slot and the first page depend on.
        shadowOf(Looper.getMainLooper()).idle()
        val t = a.findViewById<TextView>(com.ralveza.intro.R.id.tvContentGuide)!!
        assertEquals("Read every document", t.text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(com.ralveza.intro.R.id.layoutAdsGuide)!!.visibility)
        val next = a.findViewById<TextView>(com.ralveza.intro.R.id.tvNextGuide)!!
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After one click the second and last page is shown, and the button reads "Start".
        assertEquals("Start", next.text.toString())
        assertEquals("Find files fast", t.text.toString())
        // On the last page, next starts the class given in DataAds and finishes the intro.
        next.performClick()
        assertEquals(PrivateBoxActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        // When the ad fails to load, the campaign card takes the slot.
        com.google.android.gms.ads.MobileAds.setLoadFailureForTesting(true)
        // The same intent is reused, so only the ad failure differs from the first run.
        val c2 = Robolectric.buildActivity(IntroActivity::class.java, i)
        c2.get().setTheme(com.ralveza.intro.R.style.FullScreenTheme)
        val a2 = c2.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cta = a2.findViewById<TextView>(com.ralveza.intro.R.id.btnGotoStore)!!
        assertEquals("Install", cta.text.toString())
        cta.performClick()
        // The store link carries the DataAds source as a URL-encoded referrer: "utm_source=SRC"
        // becomes "utm_source%3DSRC".
        assertEquals("market://details?id=com.x&referrer=utm_source%3DSRC", shadowOf(a2).nextStartedActivity.dataString)
        // Switched back off so that later ad loads in this JVM are not made to fail.
        com.google.android.gms.ads.MobileAds.setLoadFailureForTesting(false)
    }

    @Test
    fun crossExchangeListsConfigAppsAndOpensTheStore() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val i = Intent(ctx, CrossExchangeActivity::class.java).putExtra("source", "MireTraReader_LIB")
        val c = Robolectric.buildActivity(CrossExchangeActivity::class.java, i)
        c.get().setTheme(com.example.crossexchange.R.style.AppThemeCrossExchange)
        val a = c.setup().get()
        // The config is read on Dispatchers.IO; wait for it to be posted back.
        repeat(20) {
            // 20 passes of idling and 20 ms sleeps give the background read about 400 ms to post
            // its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The loaded config holds two entries while the list shows one row, so the test expects
        // one entry not to be listed.
        assertEquals(2, a.data.value!!.size)
        val rv = a.findViewById<RecyclerView>(com.example.crossexchange.R.id.rvCrossExchange)!!
        assertEquals(1, rv.adapter!!.itemCount)
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        // The link for the clicked row carries the intent's "source" extra, encoded as in the
        // intro test.
        assertEquals("market://details?id=com.miretra.document.reader&referrer=utm_source%3DMireTraReader_LIB", shadowOf(a).nextStartedActivity.dataString)
        // After the click, the new-app counter is expected to read 0.
        assertEquals(0, CPCrossExInventoryManager.get().countNewApp.value)
    }
}

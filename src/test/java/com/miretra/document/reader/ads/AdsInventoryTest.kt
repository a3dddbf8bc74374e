/*
 * Checks how the ad inventory and cross-promotion campaigns are loaded at start. The bundled
 * iconfig.json asset is the default; Firebase Remote Config values under the inventory or campaign
 * keys are set before AppRun starts the app, so the start reads them. The last test asks AdsUtils
 * whether ads may show, by placement, connection and subscription.
 */
package com.miretra.document.reader.ads

import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.ads.config.AdsInventoryManager
import com.miretra.document.reader.ads.cp.CPCampaignConfig
import com.miretra.document.reader.purchase.PaywallTest.Companion.idle
import com.well.billing.WellBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsInventoryTest {
    /**
     * Resets singleton state before and after each test, since it lives on across tests run in the
     * same process.
     */
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun theStartLoadsTheBundledInventoryAndTheCampaigns() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("any_doc_campaign" to CAMPAIGNS))
        AppRun(firstOpen = false).run()

        val bundled = AppHost.app.assets.open("iconfig.json").reader().use { JsonParser.parseReader(it) }.asJsonArray
            .map { it.asJsonObject["name"].asString }
        // The asset's names must appear in exactly this order: the ad placements, then the
        // campaign places, then test_cp.
        assertEquals(PLACEMENTS + CAMPAIGN_PLACES + "test_cp", bundled)
        val inventory = AdsInventoryManager.get()
        for (name in PLACEMENTS) {
            val placement = inventory.getAdsPlacement(name)
            assertEquals(name, placement.name)
            assertTrue(name, placement.isEnableAdmob)
        }
        // The bundled test_cp entry stays switched off.
        assertFalse(inventory.getTestCPPlacement(AppHost.app).isActive)
        val campaign = CPCampaignConfig.get().getCamp("cp_home")
        assertTrue(campaign.isActive)
        assertEquals("Notes", campaign.name)
        // An entry whose active field is false turns its campaign off even when it is named.
        assertFalse(CPCampaignConfig.get().getCamp("cp_exit").isActive)
    }

    @Test
    fun aRemoteInventoryTakesThePlaceOfTheBundledOne() {
        // The remote list names only bn_main, so every other placement must fall back to an empty
        // entry.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("any_doc_inventory" to """[{"name":"bn_main","active":false}]"""))
        AppRun(firstOpen = false).run()

        val inventory = AdsInventoryManager.get()
        assertFalse(inventory.getAdsPlacement("bn_main").isActive)
        // A placement missing from the remote list comes back with an empty name, so the remote
        // list replaces the bundled one instead of being merged with it.
        assertEquals("", inventory.getAdsPlacement("it_home").name)
    }

    @Test
    fun noAdsForPremiumUsersOfflineOrOnASwitchedOffPlacement() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("any_doc_inventory" to """[{"name":"nt_home"},{"name":"nt_exit","active":false}]""")
        )
        val main = AppRun(firstOpen = false, online = true).run().last()

        // nt_home has no active field and still counts as on; nt_exit is switched off explicitly.
        assertTrue(AdsUtils.canShowAds(main, "nt_home"))
        assertFalse(AdsUtils.canShowAds(main, "nt_exit"))
        // A placement the inventory doesn't name stays on, even after the cross-promo test switch,
        // which it doesn't name either, was read.
        assertFalse(AdsInventoryManager.get().getTestCPPlacement(main).isActive)
        assertTrue(AdsUtils.canShowAds(main, "nt_recent"))

        AppHost.setOnline(false)
        // Going offline is enough on its own to block ads on a placement that is otherwise on.
        assertFalse(AdsUtils.canShowAds(main, "nt_home"))
        AppHost.setOnline(true)
        // A premium_member subscription is added; ads stay blocked after the purchase is
        // processed, even though the device is back online.
        WellBilling.addPurchaseForTesting("subs", Purchase("premium_member", "token-4"))
        idle()
        assertFalse(AdsUtils.canShowAds(main, "nt_home"))
    }

    companion object {
        val PLACEMENTS = listOf(
            "app_open", "bn_main", "bn_list_doc", "bn_storage", "bn_doc_detail", "it_home", "it_create_file",
            "nt_home", "nt_recent", "nt_bookmark", "nt_cloud", "nt_brown_file", "nt_exit", "nt_intro", "nt_language"
        )
        val CAMPAIGN_PLACES = listOf("cp_home", "cp_recent", "cp_bookmark", "cp_exit", "cp_intro", "cp_language")

        /**
         * cp_home has a call-to-action text, cp_recent has none, and cp_exit is set inactive.
         */
        const val CAMPAIGNS = """[{"place":"cp_home","name":"Notes","des":"Quick notes","id":"com.example.notes",""" +
            """"textCTA":"Get"},{"place":"cp_recent","name":"Notes","des":"Quick notes","id":"com.example.notes"},""" +
            """{"place":"cp_exit","active":false}]"""
    }
}

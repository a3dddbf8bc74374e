/*
 * Robolectric tests cover cross-promotion: the new-app badge on the main screen, the
 * CrossExchangeActivity it opens and the store links in that screen's rows. The badge count is
 * seeded through CPCrossExPreferences. Before each test, CPCrossExInventoryManager's singleton is
 * cleared by reflection. openCrossExchange polls while the screen reads its config off the main
 * thread, and firstRow expects exactly one promoted app. The second test turns on Robolectric's
 * activity checks so that only a browser can take the store link.
 */
package com.miretra.document.reader.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.example.crossexchange.R as CrossR

@RunWith(RobolectricTestRunner::class)
class CrossPromotionTest {
    private val storePage = "details?id=com.miretra.document.reader&referrer=utm_source%3DMireTraReader_LIB"

    @Before
    fun freshProcess() {
        // As a fresh process has it: the inventory has reported no count yet (earlier tests ran
        // in this one).
        CPCrossExInventoryManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun badgeShowsTheNewAppCountAndThePromotedAppsOpenTheirStorePage() {
        // The count of new apps the inventory reported last time, as it stores it.
        CPCrossExPreferences.getInstance(AppHost.app).putInt(CPCrossExInventoryManager.KEY_NEW_APP, 2)
        val run = AppRun(firstOpen = false)
        val main = run.run().last()
        val badge = main.findViewById<TextView>(R.id.tvNewApp)
        assertEquals(View.VISIBLE, badge.visibility)
        // The badge shows the count stored just above.
        assertEquals("2", badge.text.toString())

        main.findViewById<View>(R.id.viewCrossEx).performClick()
        val cross = openCrossExchange(run)
        val tabs = cross.findViewById<TabLayout>(CrossR.id.tabLayout)
        // The promotion screen has exactly these two tabs, in this order.
        assertEquals(listOf("All", "Other"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val row = firstRow(cross)
        assertEquals("Document Reader", row.findViewById<TextView>(CrossR.id.tvAppName).text.toString())
        row.findViewById<View>(CrossR.id.viewTextOpen).performClick()
        assertEquals("market://$storePage", shadowOf(AppHost.app).nextStartedActivity.dataString)
        // The config marks no app new: the inventory now reports none, and the badge goes.
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun withoutAStoreAppTheStorePageOpensInTheBrowser() {
        val run = AppRun(firstOpen = false)
        run.run().last().findViewById<View>(R.id.viewCrossEx).performClick()
        val cross = openCrossExchange(run)
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$storePage"))
        shadowOf(AppHost.app.packageManager).addResolveInfoForIntent(browser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.browser"
                name = "com.browser.BrowserActivity"
            }
        })
        // With checks on, starting an intent that nothing resolves throws. Only the https intent
        // has a resolver registered, so the row has to fall back to the browser link.
        shadowOf(AppHost.app).checkActivities(true)

        // Here the whole row is clicked, where the first test clicked its viewTextOpen view.
        firstRow(cross).performClick()
        assertEquals(browser.dataString, shadowOf(AppHost.app).nextStartedActivity.dataString)
    }

    /**
     * The cross-promotion screen the app started, once it has read its config (off the main
     * thread).
     */
    private fun openCrossExchange(run: AppRun): CrossExchangeActivity {
        val cross = run.next() as CrossExchangeActivity
        // The loop waits at most 5000 ms. Each round sleeps 20 ms and then runs the main looper,
        // so it gives up after about 250 rounds. If time runs out, the loop does not fail; the
        // later assertions do.
        val end = System.currentTimeMillis() + 5000
        while (cross.data.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle lets the list take in the loaded data before rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return cross
    }

    private fun firstRow(cross: CrossExchangeActivity): View {
        val list = cross.findViewById<RecyclerView>(CrossR.id.rvCrossExchange)
        // The config holds exactly one promoted app.
        assertEquals(1, list.adapter!!.itemCount)
        // This returns null when position 0 is not laid out, and the `!!` then fails the test.
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }
}

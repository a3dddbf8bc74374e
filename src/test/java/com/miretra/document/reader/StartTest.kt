/*
 * Starts the whole app under Robolectric through AppRun and checks which activities open, in
 * order. A returning user goes from the splash to the main screen, which has five pages and five
 * tabs. A first open goes from the splash to the language picker.
 */
package com.miretra.document.reader

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miretra.document.reader.ui.activity.MainActivity
import com.miretra.document.reader.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralveza.training.localize.helper.LocaleHelperActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun returningUserReachesTheMainScreenWithItsFiveTabs() {
        val started = AppRun(firstOpen = false).run()

        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), started.map { it.javaClass })
        val main = started.last()
        // The pager's page count and the bottom bar's item count should match, five each.
        assertEquals(5, main.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount)
        assertEquals(5, main.findViewById<BottomNavigationView>(R.id.bottomView).menu.size())
    }

    @Test
    fun firstOpenGoesToTheLanguagePicker() {
        val started = AppRun(firstOpen = true).run()

        assertEquals(listOf(SplashActivity::class.java, LocaleHelperActivity::class.java), started.map { it.javaClass })
    }
}

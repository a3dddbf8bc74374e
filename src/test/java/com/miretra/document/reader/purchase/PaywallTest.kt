/*
 * Checks the premium paywall against stubbed store data. WellBilling's test hooks supply products
 * and offers, AppRun brings the app up to a screen, a tap there starts the paywall, and
 * launchStarted builds it from the recorded intent. The tests cover the error dialog, the price
 * cards and the offer a buy tap sends, a remote sale config choosing the monthly offer, where back
 * leads, and how the layout draws its feature rows and gradient countdown. The companion's idle
 * and launchStarted are shared with the other purchase tests.
 */
package com.miretra.document.reader.purchase

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.PricingPhases
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miretra.document.reader.AppHost
import com.miretra.document.reader.AppRun
import com.miretra.document.reader.R
import com.miretra.document.reader.purchase.config.BillingConfig
import com.ralveza.intro.intro.IntroActivity
import com.miretra.document.reader.purchase.dialog.ErrorDialog
import com.miretra.document.reader.purchase.PremiumStateTest.Companion.okButton
import com.miretra.document.reader.purchase.listener.BillingClientListener
import com.miretra.document.reader.purchase.view.ViewFeatureBilling
import com.well.billing.BillingState
import com.well.billing.WellBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun tearDown() = AppHost.newProcess()

    @Test
    fun storeUnavailableShowsTheErrorAndRetryQueriesAgain() {
        // No products are set in this test, so with the device online the store queries come back
        // empty and the paywall reports the store as unavailable.
        val main = AppRun(firstOpen = false, online = true).run().last()
        main.findViewById<View>(R.id.ivPremiumHome).performClick()
        val paywall = launchStarted(main)

        // Starting the screen runs the looper, so the failed queries have answered.
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.viewLoading).visibility)
        val error = ShadowDialog.getLatestDialog() as ErrorDialog
        assertTrue(error.isShowing)

        WellBilling.setProductsForTesting(products())
        error.binding.tvRetry.performClick()
        // Retry shows the loading view right away and hides it after the new queries answer on the
        // looper.
        assertEquals(View.VISIBLE, paywall.findViewById<View>(R.id.viewLoading).visibility)
        idle()
        assertFalse(error.isShowing)
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.viewLoading).visibility)
        assertEquals("$29.99", paywall.text(R.id.view_billing_tv_lifetime_priceOffer))
    }

    @Test
    fun offlineTheErrorShowsAtOnceAndCloseLeaves() {
        WellBilling.setProductsForTesting(products())
        // This run leaves online unset, so the error appears even though products are set, and the
        // billing cards stay hidden.
        val main = AppRun(firstOpen = false).run().last()
        main.findViewById<View>(R.id.tvGoPremiumSetting).performClick()
        val paywall = launchStarted(main)

        val error = ShadowDialog.getLatestDialog() as ErrorDialog
        assertTrue(error.isShowing)
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.activity_purchase_view_billing).visibility)
        error.binding.ivCancel.performClick()
        assertTrue(paywall.isFinishing)
        assertEquals(null, shadowOf(paywall).nextStartedActivity)
    }

    @Test
    fun productsShowTheirCardsAndATapBuysTheChosenOffer() {
        WellBilling.setProductsForTesting(products())
        val main = AppRun(firstOpen = false, online = true).run().last()
        main.findViewById<View>(R.id.tvGoPremiumSetting).performClick()
        val paywall = launchStarted(main)
        idle()

        assertEquals(View.GONE, paywall.findViewById<View>(R.id.viewLoading).visibility)
        assertEquals("Weekly", paywall.text(R.id.view_billing_tv_week_title))
        assertEquals("$2.99", paywall.text(R.id.view_billing_tv_week_priceOffer))
        // The monthly button is labelled for the trial, since one of the product's offers has a
        // free first phase of P3D, three days.
        assertEquals("Start free trial", paywall.text(R.id.view_billing_tv_buy_month))
        assertEquals("3 days free trial then $8.99 per month. Cancel anytime.", paywall.text(R.id.view_billing_tv_purchase_des))
        assertEquals("$29.99", paywall.text(R.id.view_billing_tv_lifetime_priceOffer))
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.view_billing_tv_lifetime_price).visibility)

        // The store now offers only the monthly trial: the flow counts as opened (the user then
        // cancels) only if the tap sent that offer's token.
        val results = mutableListOf<Int>()
        // Registered before the tap so that the purchase flow's result is captured as the failure
        // code it reports.
        BillingApplication.get(paywall).subscribeObserve(FailureRecorder(results))
        WellBilling.setProductsForTesting(listOf(subscription(listOf(monthlyTrial))))
        paywall.findViewById<View>(R.id.view_billing_tv_buy_month).performClick()
        idle()
        assertEquals(listOf(USER_CANCELED), results)

        val reviews = paywall.findViewById<ViewPager2>(R.id.activity_purchase_vp_comment)
        // The review pager starts on its first page and moves on by itself once three seconds of
        // looper time pass.
        assertEquals(0, reviews.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, reviews.currentItem)

        paywall.onBackPressed()
        assertTrue(paywall.isFinishing)
        assertEquals(null, shadowOf(paywall).nextStartedActivity)
    }

    @Test
    fun theRemoteSaleConfigPicksTheMonthlyOffer() {
        // The config names the offer id the sale uses; the product carries an offer with that id
        // next to the base and trial monthly offers.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(BillingConfig.KEY_SALE_CONFIG to """[{"keySaleSub":"sale-offer"}]"""))
        val monthlySale = SubscriptionOfferDetails(
            "monthly", "sale-offer", "monthly-sale",
            PricingPhases(listOf(phase("$4.99", 4_990_000, "P1M"), phase("$8.99", 8_990_000, "P1M")))
        )
        WellBilling.setProductsForTesting(listOf(subscription(listOf(weekly, monthly, monthlyTrial, monthlySale))))
        val main = AppRun(firstOpen = false, online = true).run().last()
        main.findViewById<View>(R.id.ivPremiumHome).performClick()
        val paywall = launchStarted(main)
        idle()

        assertEquals("Monthly", paywall.text(R.id.view_billing_tv_buy_month))
        // The description quotes the sale's first phase, $4.99, and the button drops the trial
        // wording, so the sale offer won over the trial.
        assertEquals("$4.99 per month, only $0.17 a day. Cancel anytime.", paywall.text(R.id.view_billing_tv_purchase_des))
    }

    @Test
    fun backFromThePaywallAfterTheLanguagePickerGoesToTheIntro() {
        // A first open lands on the language picker; its OK leads to the paywall for a non-premium
        // user.
        val picker = AppRun(firstOpen = true).run().last()
        picker.okButton().performClick()
        val paywall = launchStarted(picker)

        paywall.onBackPressed()
        assertTrue(paywall.isFinishing)
        // Back from a paywall reached this way goes on to the intro instead of just closing.
        assertEquals(IntroActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component?.className)
    }

    @Test
    fun featureRowsAndGradientTextShowAsTheLayoutSetsThem() {
        val main = AppRun(firstOpen = false).run().last()
        main.findViewById<View>(R.id.ivPremiumHome).performClick()
        val paywall = launchStarted(main)
        val metrics = paywall.resources.displayMetrics

        val rows = paywall.findViewById<LinearLayout>(R.id.viewFeatureBilling)
        val texts = listOf(R.string.feature_billing_1, R.string.feature_billing_2, R.string.feature_billing_3)
        assertEquals(texts.size, rows.childCount)
        for ((i, text) in texts.withIndex()) {
            val row = rows.getChildAt(i) as ViewFeatureBilling
            val icon = row.getChildAt(0) as ImageView
            val label = row.getChildAt(1) as TextView
            assertTrue(icon.drawable != null)
            // Sizes are compared in pixels: applyDimension turns 20 dp, 14 sp and 10 dp into
            // pixels for this display, and the int sizes are truncated the way layout params hold
            // them.
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, metrics).toInt(), icon.layoutParams.width)
            assertEquals(paywall.getString(text), label.text.toString())
            assertEquals(paywall.getColor(R.color.purchase_text), label.currentTextColor)
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics), label.textSize)
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics).toInt(),
                (label.layoutParams as LinearLayout.LayoutParams).leftMargin)
        }

        val countdown = paywall.findViewById<TextView>(R.id.tvCountDownFlashSale)
        countdown.text = "00:30:00"
        // The assertion compares the gradient's end with the measured width, so the view is
        // measured and laid out first.
        countdown.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        countdown.layout(0, 0, countdown.measuredWidth, countdown.measuredHeight)
        val gradient = countdown.paint.shader as LinearGradient
        // LinearGradient keeps its colors and end point in private fields, read here by
        // reflection; the colors are stored as packed longs, hence Color.pack.
        assertEquals(
            listOf(Color.pack(paywall.getColor(R.color.purchase_accent)), Color.pack(paywall.getColor(R.color.purchase_sale))),
            (field(gradient, "mColorLongs") as LongArray).toList()
        )
        // The end point sits at the text's full width with y = 0.
        assertEquals(countdown.measuredWidth.toFloat(), field(gradient, "mX1"))
        assertEquals(0f, field(gradient, "mY1"))
    }

    /**
     * Records the code of each failed purchase and ignores every other billing callback.
     */
    private class FailureRecorder(val codes: MutableList<Int>) : BillingClientListener {
        override fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?) {}
        override fun onFetchPurchaseFailed() {}
        override fun onBillingStateChanged(state: BillingState, skuType: String?) {}
        override fun onPurchaseSuccess(purchase: Purchase?) {}
        override fun onPurchaseFailed(code: Int) {
            codes += code
        }

        override fun onBillingStateChangedDone(isActive: Boolean) {}
    }

    companion object {
        private const val USER_CANCELED = 1

        private fun phase(price: String, micros: Long, period: String) = PricingPhase(price, micros, "USD", period)

        /**
         * Store fixtures: prices come as display strings and as micros, millionths of the currency
         * unit, so 2_990_000 is $2.99; periods are ISO 8601 durations such as P1W, P1M and P3D.
         */
        private val weekly = SubscriptionOfferDetails("weekly", null, "weekly-base", PricingPhases(listOf(phase("$2.99", 2_990_000, "P1W"))))
        private val monthly = SubscriptionOfferDetails("monthly", null, "monthly-base", PricingPhases(listOf(phase("$8.99", 8_990_000, "P1M"))))
        private val monthlyTrial = SubscriptionOfferDetails(
            "monthly", "free-trial", "monthly-trial",
            PricingPhases(listOf(phase("Free", 0, "P3D"), phase("$8.99", 8_990_000, "P1M")))
        )

        private fun subscription(offers: List<SubscriptionOfferDetails>) =
            ProductDetails("premium_member", "subs", null, offers)

        fun products() = listOf(
            subscription(listOf(weekly, monthly, monthlyTrial)),
            ProductDetails("one_time_purchase", "inapp", ProductDetails.OneTimePurchaseOfferDetails("$29.99", 29_990_000, "USD"), null)
        )

        /**
         * Runs every main-looper task that is due now without moving the clock; idleFor is used
         * where time must pass.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /**
         * The activity the given one started, as Android would start it.
         */
        fun launchStarted(from: Activity): Activity {
            // Takes the next intent the application recorded, loads its target class by name, and
            // runs it through create, start and resume as a real launch would; it fails if nothing
            // was started.
            val intent = shadowOf(from.application).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

        /**
         * Reads a private field by reflection; it throws if the class declares no field with that
         * name.
         */
        private fun field(target: Any, name: String): Any? =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)
    }
}

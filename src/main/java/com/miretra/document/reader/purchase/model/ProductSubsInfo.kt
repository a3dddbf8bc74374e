/*
 * Turns one subscription offer's pricing phases into display values. The regular price is the
 * highest phase price. The free-trial period comes from any zero-price phase. A sale price is
 * chosen by the phase count. getTitle and getSub then pick the headline and secondary price
 * strings.
 */
package com.miretra.document.reader.purchase.model

import com.android.billingclient.api.ProductDetails
import com.miretra.document.reader.purchase.utils.Period
import com.miretra.document.reader.purchase.utils.ProductUtils

class ProductSubsInfo internal constructor(
    subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails,
    namePackage: String, idProduct: String
) {
    var id = ""
    var name = ""
    var formattedPrice = ""
    /**
     * A value of -1 means there is no sale phase. getSub and getTitle both check priceSale < 0.
     */
    var priceSale: Long = -1
    var token = ""
    var priceCurrencyCode = "USD"

    var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null
    var price: Long = 0
    var formattedPriceSale: String? = null

    var freeTrialPeriod: Period? = null

    var freeTrialPeriodQuantity: Int= 0

    init {
        var maxPrice: Long = 0
        this.subscriptionOfferDetails = subscriptionOfferDetails
        val pricingPhaseList = subscriptionOfferDetails.pricingPhases.pricingPhaseList

        for (pricingPhase in pricingPhaseList) {
            // Prices are in micros. maxPrice starts at 0, so an offer made only of free phases
            // ends with price 0.
            if (pricingPhase.priceAmountMicros > maxPrice) {
                maxPrice = pricingPhase.priceAmountMicros
            }
            if (pricingPhase.priceAmountMicros == 0L) {
                // Free Trial Subscription
                val freeTrialTime = ProductUtils.fromRawPeriodToPerfect(pricingPhase.billingPeriod)
                freeTrialPeriod = freeTrialTime.second
                freeTrialTime.first?.let { freeTrialPeriodQuantity = it.toInt() }
            }
        }

        // With no zero-price phase, the period is parsed from the zero-length ISO 8601 duration
        // P0D instead, so the free-trial fields still come from the parser.
        if (freeTrialPeriod == null) {
            val temp = ProductUtils.fromRawPeriodToPerfect("P0D")
            freeTrialPeriod = temp.second
            temp.first?.let { freeTrialPeriodQuantity = it.toInt() }
        }

        price = maxPrice
        id = idProduct
        this.subscriptionOfferDetails = subscriptionOfferDetails
        token = subscriptionOfferDetails.offerToken
        name = namePackage

        for (pricingPhase in pricingPhaseList) {
            // Takes the formatted text of the first phase priced at the maximum. For an all-free
            // offer, that is the first free phase.
            if (pricingPhase.priceAmountMicros == price) {
                formattedPrice = pricingPhase.formattedPrice
                break
            }
        }

        if(pricingPhaseList.isNotEmpty()) {
            priceCurrencyCode = pricingPhaseList[0].priceCurrencyCode
        }

        // Example: [free trial, $99.99] gives phase 0, so priceSale is 0. [free, $3.99, $99.99]
        // gives phase 1, so priceSale is $3.99. A single phase leaves priceSale at -1.
        if (pricingPhaseList.size == 2) {
            priceSale = pricingPhaseList[0].priceAmountMicros
            formattedPriceSale = pricingPhaseList[0].formattedPrice
        } else if (pricingPhaseList.size > 2) {
            priceSale = pricingPhaseList[1].priceAmountMicros
            formattedPriceSale = pricingPhaseList[1].formattedPrice
        }
    }
    //E.g: $3.99 - Title(Sale) - $99.99 - Sub(nosale)
    fun getSub(): String {
        return if (priceSale < 0) "" else formattedPrice
    }

    /**
     * Returns the sale price when there is a sale phase, otherwise the regular price. getSub then
     * gives the regular price as secondary text, or an empty string when there is no sale.
     */
    fun getTitle(): String? {
        return if (priceSale < 0) formattedPrice else formattedPriceSale
    }
}

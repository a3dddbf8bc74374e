/*
 * Stand-in for Google Play Billing (com.android.billingclient.api): a product the store offers, as the
 * billing wrapper com.well.billing.WellBilling hands it over. Only tests build products (the stand-in store
 * offers none of its own), through the constructors below.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * productType is "subs" or "inapp". A one-time product has oneTimePurchaseOfferDetails, a subscription
     * has subscriptionOfferDetails.
     */
    public ProductDetails(@NonNull String productId, @NonNull String productType,
                          @Nullable OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails,
                          @Nullable List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        // The store library builds ProductDetails from the store's JSON reply and offers no public
        // constructor like this one; this stub stores each argument as given and checks none, so a
        // null passed for a @NonNull argument is kept.
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        public OneTimePurchaseOfferDetails(@NonNull String formattedPrice, long priceAmountMicros,
                                           @NonNull String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    /**
     * One offer of a subscription base plan. offerId is null for the base plan itself.
     */
    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(@NonNull String basePlanId, @Nullable String offerId,
                                        @NonNull String offerToken, @NonNull PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        public PricingPhases(@NonNull List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /**
     * billingPeriod is an ISO 8601 period such as "P1W", "P1M" or "P3D".
     */
    public static final class PricingPhase {
        /**
         * The library's PricingPhase also reports a billing cycle count and a recurrence mode,
         * which this stub does not have.
         */
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        public PricingPhase(@NonNull String formattedPrice, long priceAmountMicros,
                            @NonNull String priceCurrencyCode, @NonNull String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}

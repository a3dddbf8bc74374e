/*
 * Gson type token that lets Gson deserialize JSON into ProductDetails.OneTimePurchaseOfferDetails.
 */
package com.miretra.document.reader.purchase;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.reflect.TypeToken;

class OneTimeOfferTypeToken extends TypeToken<ProductDetails.OneTimePurchaseOfferDetails>{
}

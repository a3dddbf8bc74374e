/*
 * Stand-in for the billing wrapper com.well.billing: result of one product query of
 * WellBilling.queryProductPackage (one call per product type queried).
 */
package com.well.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface FetchProductListener {
    void onFetchProductSuccess(List<ProductDetails> listProduct);

    void onFetchProductFailed();
}

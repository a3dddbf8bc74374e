/*
 * Carries the generic List<BillingItemModel> type so that Gson builds typed elements.
 */
package com.miretra.document.reader.purchase.config;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class BillingItemListType extends TypeToken<List<BillingItemModel>> {
}

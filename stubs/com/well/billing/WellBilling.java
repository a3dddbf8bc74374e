/*
 * Stand-in for the billing wrapper com.well.billing.WellBilling (over Google Play Billing). It answers
 * unpaid: the store it talks to is local to the process, offers no product and holds no purchase unless a
 * test's own call puts one there (setProductsForTesting, addPurchaseForTesting). Without products the store
 * counts as unavailable: product queries fail. A purchase flow never charges anyone, so it always ends
 * failed (canceled, or unavailable when the product is not offered). Results arrive on the main thread.
 */
package com.well.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WellBilling {
    private static final String TYPE_SUBS = "subs";
    private static final String TYPE_IN_APP = "inapp";

    // Play Billing response codes
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_NOT_OWNED = 8;

    // The local store, shared by every WellBilling of the process. products == null: store unavailable.
    private static List<ProductDetails> products;
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static final Map<String, List<Purchase>> history = new HashMap<>();
    private static final Set<WellBilling> instances = Collections.newSetFromMap(new WeakHashMap<>());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> subsProductIds;
    private final List<String> inAppProductIds;
    private final BillingListener listener;
    private boolean connected;

    /**
     * subsProductIds and inAppProductIds are the products queryProductPackage asks the store for.
     */
    public WellBilling(@NonNull List<String> subsProductIds, @NonNull List<String> inAppProductIds,
                       @Nullable BillingListener listener) {
        this.subsProductIds = subsProductIds;
        this.inAppProductIds = inAppProductIds;
        this.listener = listener;
        synchronized (WellBilling.class) {
            instances.add(this);
        }
    }

    /**
     * Connects to the local store, then reports the owned purchases and the state of each product type.
     */
    public void startConnection(@Nullable ConnectListener connectListener) {
        connected = true;
        if (connectListener != null) {
            mainHandler.post(connectListener::success);
        }
        if (listener != null) {
            for (String type : new String[]{TYPE_SUBS, TYPE_IN_APP}) {
                List<Purchase> purchases = ownedOf(type);
                mainHandler.post(() -> listener.onFetchPurchaseSuccess(purchases));
            }
        }
        reportStates();
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Starts one query per product type that has ids and returns how many were started (0 when not
     * connected). Each query answers listener once.
     */
    public int queryProductPackage(@NonNull FetchProductListener fetchListener) {
        if (!connected) {
            return 0;
        }
        int count = 0;
        for (String type : new String[]{TYPE_SUBS, TYPE_IN_APP}) {
            List<String> ids = TYPE_SUBS.equals(type) ? subsProductIds : inAppProductIds;
            if (ids.isEmpty()) {
                continue;
            }
            count++;
            List<ProductDetails> found = productsOf(type, ids);
            mainHandler.post(() -> {
                if (found == null) {
                    fetchListener.onFetchProductFailed();
                } else {
                    fetchListener.onFetchProductSuccess(found);
                }
            });
        }
        return count;
    }

    /**
     * Opens the purchase flow of a subscription offer. Nothing is charged here, so the flow ends failed.
     */
    public void subscribe(@NonNull String productId, @Nullable String userId, @NonNull String offerToken,
                          @NonNull Activity activity) {
        reportPurchaseFailed(flowResult(productId, TYPE_SUBS, offerToken));
    }

    /**
     * Opens the purchase flow of a one-time product. Nothing is charged here, so the flow ends failed.
     */
    public void purchase(@NonNull String productId, @Nullable String obfuscatedAccountId,
                         @NonNull Activity activity) {
        reportPurchaseFailed(flowResult(productId, TYPE_IN_APP, null));
    }

    /**
     * type is "subs" or "inapp".
     */
    public void fetchCurrentPurchase(@NonNull String type, @NonNull FetchPurchaseListener fetchListener) {
        if (!connected) {
            mainHandler.post(fetchListener::onFetchPurchaseFailed);
            return;
        }
        List<Purchase> purchases = ownedOf(type);
        mainHandler.post(() -> fetchListener.onFetchPurchaseSuccess(purchases));
    }

    /**
     * Every purchase made of the type, consumed ones included.
     */
    public void fetchPurchaseHistory(@NonNull String type, @NonNull FetchPurchaseHistoryListener historyListener) {
        if (!connected) {
            mainHandler.post(historyListener::onFetchPurchaseHistoryFailed);
            return;
        }
        List<Purchase> purchases;
        synchronized (WellBilling.class) {
            purchases = new ArrayList<>(listOf(history, type));
        }
        mainHandler.post(() -> historyListener.onFetchPurchaseHistorySuccess(purchases));
    }

    /**
     * Consumes an owned one-time purchase, so the user no longer owns it.
     */
    public void consumeInAppPurchased(@NonNull String purchaseToken, @Nullable ConsumeResponseListener consumeListener) {
        int code;
        if (!connected) {
            code = SERVICE_DISCONNECTED;
        } else {
            boolean removed = false;
            synchronized (WellBilling.class) {
                List<Purchase> purchases = listOf(owned, TYPE_IN_APP);
                for (int i = 0; i < purchases.size(); i++) {
                    if (purchases.get(i).getPurchaseToken().equals(purchaseToken)) {
                        purchases.remove(i);
                        removed = true;
                        break;
                    }
                }
            }
            code = removed ? OK : ITEM_NOT_OWNED;
            if (removed) {
                reportStates();
            }
        }
        if (consumeListener != null) {
            BillingResult result = new BillingResult(code, code == OK ? "" : "Purchase not consumed");
            mainHandler.post(() -> consumeListener.onConsumeResponse(result, purchaseToken));
        }
    }

    /**
     * Test only: the products the store offers from now on; null makes the store unavailable again.
     */
    public static void setProductsForTesting(@Nullable List<ProductDetails> productList) {
        synchronized (WellBilling.class) {
            products = productList == null ? null : new ArrayList<>(productList);
        }
    }

    /**
     * Test only: the user now owns purchase (of productType "subs" or "inapp"). Every connected WellBilling
     * reports it as a finished purchase, then the new states.
     */
    public static void addPurchaseForTesting(@NonNull String productType, @NonNull Purchase purchase) {
        List<WellBilling> targets;
        synchronized (WellBilling.class) {
            listOf(owned, productType).add(purchase);
            listOf(history, productType).add(purchase);
            targets = new ArrayList<>(instances);
        }
        for (WellBilling billing : targets) {
            if (billing.connected && billing.listener != null) {
                billing.mainHandler.post(() -> billing.listener.onPurchaseSuccess(purchase));
                billing.reportStates();
            }
        }
    }

    /**
     * Test only: back to a store without products or purchases.
     */
    public static void resetForTesting() {
        synchronized (WellBilling.class) {
            products = null;
            owned.clear();
            history.clear();
        }
    }

    private int flowResult(String productId, String type, @Nullable String offerToken) {
        if (!connected) {
            return SERVICE_DISCONNECTED;
        }
        List<ProductDetails> offered = productsOf(type, Collections.singletonList(productId));
        if (offered == null) {
            return BILLING_UNAVAILABLE;
        }
        if (offered.isEmpty()) {
            return ITEM_UNAVAILABLE;
        }
        if (offerToken != null) {
            List<ProductDetails.SubscriptionOfferDetails> offers = offered.get(0).getSubscriptionOfferDetails();
            boolean known = false;
            if (offers != null) {
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    known |= offerToken.equals(offer.getOfferToken());
                }
            }
            if (!known) {
                return ITEM_UNAVAILABLE;
            }
        }
        return USER_CANCELED;
    }

    private void reportPurchaseFailed(int code) {
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchaseFailed(code));
        }
    }

    private void reportStates() {
        if (listener == null) {
            return;
        }
        boolean subsActive = !ownedOf(TYPE_SUBS).isEmpty();
        boolean inAppActive = !ownedOf(TYPE_IN_APP).isEmpty();
        mainHandler.post(() -> {
            listener.onBillingStateChanged(subsActive ? BillingState.ACTIVE : BillingState.NOT_ACTIVE, TYPE_SUBS);
            listener.onBillingStateChanged(inAppActive ? BillingState.ACTIVE : BillingState.NOT_ACTIVE, TYPE_IN_APP);
            listener.onBillingStateChangedDone(subsActive || inAppActive);
        });
    }

    /**
     * The offered products of type whose id is in ids, or null while the store is unavailable.
     */
    @Nullable
    private static List<ProductDetails> productsOf(String type, List<String> ids) {
        synchronized (WellBilling.class) {
            if (products == null) {
                return null;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (ProductDetails details : products) {
                if (type.equals(details.getProductType()) && ids.contains(details.getProductId())) {
                    found.add(details);
                }
            }
            return found;
        }
    }

    private static List<Purchase> ownedOf(String type) {
        synchronized (WellBilling.class) {
            return new ArrayList<>(listOf(owned, type));
        }
    }

    private static List<Purchase> listOf(Map<String, List<Purchase>> map, String type) {
        List<Purchase> list = map.get(type);
        if (list == null) {
            list = new ArrayList<>();
            map.put(type, list);
        }
        return list;
    }
}

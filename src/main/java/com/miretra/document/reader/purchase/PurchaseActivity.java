/*
 * Paywall screen that loads subscription and one-time products through WellBilling, fills in the
 * weekly, monthly and lifetime offers, and starts a purchase when one is tapped. onCreate shows a
 * loading overlay and, if billing and the network are up, requests the product packages. Results
 * arrive through onFetchProductSuccess or onFetchProductFailed and are routed by product type to
 * getBillingValueSubs or getBillingValueInApp. Those pick the sale offer named by BillingConfig or
 * fall back to a default, then update the views on the UI thread. Failures are counted against the
 * number of queried packages, and the error dialog with retry appears only once all of them have
 * failed. A shared flash-sale countdown held in ConfigBilling drives a banner, and a pager
 * auto-scrolls three fixed user reviews.
 */
package com.miretra.document.reader.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.miretra.document.reader.R;
import com.miretra.document.reader.base.AppPreference;
import com.miretra.document.reader.intro.SetupIntro;
import com.miretra.document.reader.purchase.adapter.CommentRateAdapter;
import com.miretra.document.reader.purchase.config.BillingConfig;
import com.miretra.document.reader.purchase.config.BillingItemModel;
import com.miretra.document.reader.purchase.dialog.ErrorDialog;
import com.miretra.document.reader.purchase.listener.BillingClientListener;
import com.miretra.document.reader.purchase.listener.ConnectBilling;
import com.miretra.document.reader.purchase.model.CommentRateInfo;
import com.miretra.document.reader.purchase.model.ProductSubsInfo;
import com.miretra.document.reader.purchase.utils.ConfigBilling;
import com.miretra.document.reader.purchase.utils.CountDownSaleEvent;
import com.miretra.document.reader.purchase.utils.DateTimeUtils;
import com.miretra.document.reader.purchase.utils.MyLocale;
import com.miretra.document.reader.purchase.utils.ProductUtils;
import com.miretra.document.reader.ui.activity.MainActivity;
import com.miretra.document.reader.ui.activity.PolicyActivity;
import com.miretra.document.reader.util.DeviceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.well.billing.BillingState;
import com.well.billing.FetchProductListener;
import com.well.billing.WellBilling;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import me.relex.circleindicator.CircleIndicator3;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

public class PurchaseActivity extends AppCompatActivity implements BillingClientListener, FetchProductListener {

    private TextView tvBuyMonth, tvWeekPrice, tvWeekTitle, tvPolicy, tvLifetimePrice,
            tvPurchaseDes, tvLifetimePriceOffer, tvWeekPriceOffer,
            tvCountDownFlashSale, tvMessageFlashSale;
    private View viewBuyMonth, viewBuyWeek, viewBuyLifetime, viewBilling;
    private ImageView ivCancel;
    private ViewPager2 vpComment;
    private CircleIndicator3 tabLayout;
    private View layoutFlashSale;
    private ConstraintLayout viewLoading;
    /**
     * Stays empty within this class; subscribe calls pass it as-is and the in-app purchase passes
     * it Base64-encoded.
     */
    private String userId = "";
    private WellBilling wellBilling;
    private BillingApplication billingApplication;
    /**
     * Product chosen for the lifetime purchase; it is null until in-app results arrive, so a
     * lifetime tap does nothing before then.
     */
    private ProductDetails packageInApp;
    /**
     * Weekly and monthly plans built from the membership product's offers; both are null until
     * subscription results arrive.
     */
    private ProductSubsInfo packageSubsWeek, packageSubMonth;
    private LinearLayout llPolicy;
    /**
     * getBillingValueSubs reads only subscription products with this id.
     */
    private final String membershipPackage = "premium_member";
    /**
     * Default sale offer ids; onCreate replaces each one with its key from BillingConfig when that
     * key is non-null.
     */
    private String offerInApp = "one_time_purchase";
    private String offerSubs = "free-trial";
    /**
     * Formatted price of the product whose id is one_time_purchase, shown struck through as the
     * original lifetime price.
     */
    private String pricePackageInApp = null;
    /**
     * countLoadPackage counts failed package loads and allLoadPackage holds the number of packages
     * queryProductPackage reported; the error dialog appears once the first reaches the second.
     */
    private int countLoadPackage = 0, allLoadPackage = 0;
    private ErrorDialog errorDialog;
    /**
     * Both are read from intent extras and decide which screen onBackPressed opens after this one
     * closes.
     */
    private boolean isOpenFromLanguage = false, isStartMainActivity = false;
    /**
     * Delay in milliseconds between automatic review slides.
     */
    private static final int TIME_SLIDE = 3000;

    @Override
    public void attachBaseContext(Context base) {
        try {
            // Wraps the base context so the screen uses the app's chosen locale; a null result
            // falls back to the plain base context.
            Context localeContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(base);
            super.attachBaseContext(localeContext != null ? localeContext : base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so by default the activity is already finishing before the dialog is
        // dismissed and the next screen starts.
        super.onBackPressed();
        try {
            if (errorDialog != null) {
                errorDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both flags can be true, in which case the intro starts first and then the main activity.
        if (isOpenFromLanguage) {
            SetupIntro.startIntro(this, false);
        }
        if (isStartMainActivity) {
            this.startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // A translucent status bar lets the layout draw beneath it; the insets listener below
            // moves the cancel icon out from under the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_purchase);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity_purchase_iv_cancel),
                new PurchaseActivity$InsetsListener());

        // Views must be bound before showViewLoading runs and before the result handlers touch
        // them.
        initView();
        showViewLoading();
        boolean isConnected = DeviceUtil.isConnected(this);
        billingApplication = BillingApplication.Companion.get(this);
        billingApplication.subscribeObserve(this);
        wellBilling = billingApplication.getWellBilling();

        // Products are requested only when the billing wrapper exists, billingApplication reports
        // a connection and the device is online; otherwise handleLoadPackage(false) hides the
        // billing area and shows the error dialog.
        boolean check = wellBilling != null && billingApplication != null && billingApplication.isConnect() && isConnected;
        handleLoadPackage(check);

        // The sale keys are read only when product results are processed, so replacing them here
        // changes which offer is picked; a null key keeps the default id.
        BillingItemModel keySale = BillingConfig.get().getKeySale();
        if (keySale != null) {
            String keySaleSub = keySale.keySaleSub;
            String keySaleIAP = keySale.keySaleIAP;
            if (keySaleSub != null) {
                offerSubs = keySaleSub;
            }

            if (keySaleIAP != null) {
                offerInApp = keySaleIAP;
            }
        }

        // Extras are read here and again in onNewIntent, so a reused instance picks up new values.
        getIntentResult(getIntent());
    }

    private void getIntentResult(Intent intent) {
        if (intent != null) {
            isOpenFromLanguage = intent.getBooleanExtra("open_from_language", false);
            isStartMainActivity = intent.getBooleanExtra("key_start_main_activity", false);
        }
    }

    private void initView() {

        tvWeekPrice = findViewById(R.id.view_billing_tv_week_price);
        tvLifetimePrice = findViewById(R.id.view_billing_tv_lifetime_price);
        tvLifetimePriceOffer = findViewById(R.id.view_billing_tv_lifetime_priceOffer);
        tvBuyMonth = findViewById(R.id.view_billing_tv_buy_month);
        tvWeekTitle = findViewById(R.id.view_billing_tv_week_title);
        tvWeekPriceOffer = findViewById(R.id.view_billing_tv_week_priceOffer);
        tvPolicy = findViewById(R.id.activity_purchase_tv_policy);
        llPolicy = findViewById(R.id.ll_activity_purchase_policy);
        tvPurchaseDes = findViewById(R.id.view_billing_tv_purchase_des);

        viewBuyWeek = findViewById(R.id.view_billing_view_buy_week);
        viewBuyLifetime = findViewById(R.id.view_billing_view_offer_lifetime);
        viewBilling = findViewById(R.id.activity_purchase_view_billing);
        viewBuyMonth = findViewById(R.id.view_billing_view_buy_month);
        ivCancel = findViewById(R.id.activity_purchase_iv_cancel);

        vpComment = findViewById(R.id.activity_purchase_vp_comment);
        tabLayout = findViewById(R.id.activity_purchase_tab_comment);

        // Flash sale
        tvCountDownFlashSale = findViewById(R.id.tvCountDownFlashSale);
        tvMessageFlashSale = findViewById(R.id.tvMessageFlashSale);
        layoutFlashSale = findViewById(R.id.layoutFlashSale);

        tvWeekPrice.setPaintFlags(tvWeekPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvLifetimePrice.setPaintFlags(tvLifetimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        viewLoading = findViewById(R.id.viewLoading);

        handleListener();
        setUpViewPage();
    }

    /**
     * Runs on the UI thread for each failed or empty load. Example: with two packages queried, the
     * first failure gives 1 of 2 and nothing is shown; the second gives 2 of 2, so loading hides
     * and the error dialog opens.
     */
    private void countLoadPackageError() {
        countLoadPackage++;
        if (countLoadPackage >= allLoadPackage) {
            hideViewLoading();
            showDialogDialogError();
        }
    }

    private void handleLoadPackageResult(boolean check) {
        if (check) {
            // The returned count is the number of loads that can fail; zero means nothing was
            // queried, so that case is handled as a failure.
            allLoadPackage = wellBilling.queryProductPackage(this);
            if (allLoadPackage == 0) {
                handleLoadPackage(false);
            }
        } else {
            hideViewLoading();
            showDialogDialogError();
            setVisibility(viewBilling, View.GONE);
        }
    }

    /**
     * Hides the flash sale banner.
     */
    private void hideFlashSale() {
        if (layoutFlashSale != null) {
            layoutFlashSale.setVisibility(View.GONE);
        }
    }

    private void openPolicyLayout(View view) {
        this.startActivity(new Intent(this, PolicyActivity.class));
    }

    private void subscribeWeekPackage(View view) {
        // Does nothing until the weekly plan has loaded, so early taps are ignored.
        if (wellBilling != null && packageSubsWeek != null) {
            wellBilling.subscribe(packageSubsWeek.getId(), userId, packageSubsWeek.getToken(), this);
        }
    }

    private void subscribeMonthPackage(View view) {
        if (wellBilling != null && packageSubMonth != null) {
            wellBilling.subscribe(packageSubMonth.getId(), userId, packageSubMonth.getToken(), this);
        }
    }

    private void handleLoadPackage(boolean check) {
        // Posting through runOnUiThread lets the views be touched when this is called from a
        // billing callback; on the UI thread it runs at once.
        Runnable runnable = () -> handleLoadPackageResult(check);

        runOnUiThread(runnable);
    }

    private void purchaseInAppPackage(View view) {
        if (wellBilling != null && packageInApp != null) {
            // The user id is encoded with Base64.DEFAULT before it is passed, whereas the
            // subscribe calls pass it raw.
            wellBilling.purchase(packageInApp.getProductId(), Base64.encodeToString(userId.getBytes(), Base64.DEFAULT), this);
        }
    }

    /**
     * Returns Unit.INSTANCE to fit the close callback the error dialog takes; closing the dialog
     * acts like pressing Back.
     */
    private Unit closeErrorDialog() {
        onBackPressed();
        return Unit.INSTANCE;
    }

    private Unit retryConnect() {
        if (billingApplication != null) {
            // Resetting the failure count lets a new round of loads reach allLoadPackage again;
            // allLoadPackage itself is set anew when handleLoadPackageResult queries.
            countLoadPackage = 0;
            showViewLoading();
            // Both outcomes go back through handleLoadPackage, so success queries the products
            // again and failure shows the dialog again.
            billingApplication.startConnect(new ConnectBilling() {
                @Override
                public void fail() {
                    handleLoadPackage(false);
                }

                @Override
                public void success() {
                    handleLoadPackage(true);
                }
            });
        } else {
            showDialogDialogError();
        }
        return Unit.INSTANCE;
    }

    private void showDialogDialogError() {
        // The dialog and its callbacks are built once and reused; the isShowing check stops a
        // second failure from opening it twice.
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(this);
            errorDialog.setActionClose(this::closeErrorDialog);
            errorDialog.setActionRetry(this::retryConnect);
        }

        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    private void showViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    private void hideViewLoading() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchProductSuccess(List<ProductDetails> listProduct) {

        // The first item's type decides the route: "subs" goes to the subscription handler and any
        // other type goes to the in-app handler. A null or empty list counts as a failed load.
        if (listProduct != null && !listProduct.isEmpty()) {
            if (listProduct.get(0).getProductType().equals("subs")) {
                getBillingValueSubs(listProduct);
            } else {
                getBillingValueInApp(listProduct);
            }
        } else {
            checkError();
        }
    }


    @Override
    public void onFetchProductFailed() {
        checkError();
    }

    private void checkError() {
        // The counter is changed only on the UI thread, where it is also reset and compared.
        Runnable runnable = this::countLoadPackageError;

        runOnUiThread(runnable);
    }

    /**
     * Parses JSON into an offer details object through the type token; any parse error is printed
     * and null is returned.
     */
    private ProductDetails.OneTimePurchaseOfferDetails convertJson(String result) {
        try {
            Gson gson = new Gson();
            TypeToken<ProductDetails.OneTimePurchaseOfferDetails> token = new OneTimeOfferTypeToken();
            return gson.fromJson(result, token.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPurchaseSuccess(@Nullable Purchase purchase) {
        // After a purchase succeeds the flash sale banner is hidden; the other views stay as they
        // are.
        Runnable runnable = this::hideFlashSale;
        runOnUiThread(runnable);
    }

    @Override
    public void onPurchaseFailed(int errorCode) {

    }


    /**
     * Scans the in-app products: the one with id one_time_purchase supplies the original price and
     * the fallback product, and the one matching offerInApp becomes the product to buy. Example:
     * with offerInApp set from a sale key to another id and both products present, packageInApp is
     * the sale product, and its price shows beside the struck-through one_time_purchase price.
     * With offerInApp left at its default, the first branch takes that product, check stays false
     * and the struck-through price is hidden.
     */
    private void getBillingValueInApp(List<ProductDetails> listProduct) {
        boolean check = false;
        ProductDetails defaultProductDetails = null;
        for (ProductDetails details : listProduct) {
            if (details.getProductId().equals("one_time_purchase")) {
                try {
                    ProductDetails.OneTimePurchaseOfferDetails offerDetailInApp = details.getOneTimePurchaseOfferDetails();
                    if (offerDetailInApp != null) {
                        pricePackageInApp = offerDetailInApp.getFormattedPrice();
                    }

                } catch (Exception e) {
                    // This counts as one failed load even when the fallback below recovers the
                    // price.
                    checkError();
                    try {
                        // Fallback that serializes the offer's string form and parses it back with
                        // convertJson to read the price.
                        ProductDetails.OneTimePurchaseOfferDetails offerDetailInApp = convertJson(new Gson().toJsonTree(details.getOneTimePurchaseOfferDetails().toString()).toString());
                        if (offerDetailInApp != null) {
                            pricePackageInApp = offerDetailInApp.getFormattedPrice();
                        }
                        e.printStackTrace();
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }

                defaultProductDetails = details;
            } else if (Objects.equals(this.offerInApp, details.getProductId())) {
                packageInApp = details;
                check = true;
            }
        }

        // No sale product matched, so the one_time_purchase product, if present, is the one
        // bought.
        if (!check) {
            packageInApp = defaultProductDetails;
        }

        // The original price is shown only when a sale product was found and the base price is
        // known.
        check = check && pricePackageInApp != null;
        // Copied to an effectively final local so the lambda can capture it.
        boolean finalCheck = check;
        Runnable runnable = () ->
        {
            updateViewInApp(packageInApp, pricePackageInApp, finalCheck);
            hideViewLoading();
        };
        runOnUiThread(runnable);
    }

    /**
     * Reads only the membership product's offers. For each of the monthly and weekly base plans,
     * an offer whose id equals offerSubs is preferred, and the offer with no id, the base plan
     * itself, is the fallback. Example: monthly offers with ids null and free-trial, with
     * offerSubs left at free-trial, give a monthly package built from the free-trial offer; if no
     * id matches, the null-id offer is used.
     */
    private void getBillingValueSubs(List<ProductDetails> listProduct) {
        boolean check1 = false, check2 = false;
        ProductDetails.SubscriptionOfferDetails defaultSubOfferDetail1 = null, defaultSubOfferDetail2 = null;
        for (ProductDetails productDetails : listProduct) {
            if (!productDetails.getProductId().equals(membershipPackage)) {
                continue;
            }

            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetailsList == null || subscriptionOfferDetailsList.isEmpty()) {
                continue;
            }

            // If the first element is not an offer details object (null included), both
            // subscription buttons are hidden and the load counts as failed.
            Object obj = subscriptionOfferDetailsList.get(0);
            if (!(obj instanceof ProductDetails.SubscriptionOfferDetails)) {
                viewBuyWeek.setVisibility(View.GONE);
                viewBuyMonth.setVisibility(View.GONE);
                checkError();
                return;
            }

            for (ProductDetails.SubscriptionOfferDetails subOfferDetails : subscriptionOfferDetailsList) {
                String offerTag = subOfferDetails.getOfferId();
                String basePlanId = subOfferDetails.getBasePlanId();
                if (basePlanId.equals("monthly")) {
                    if (offerTag == null) {
                        defaultSubOfferDetail1 = subOfferDetails;
                    }

                    if (offerTag != null && offerTag.equals(offerSubs)) {
                        packageSubMonth = new ProductSubsInfo(subOfferDetails, getString(R.string.month_package), productDetails.getProductId());
                        check1 = true;
                    }
                }

                if (basePlanId.equals("weekly")) {
                    if (offerTag == null) {
                        defaultSubOfferDetail2 = subOfferDetails;
                    }

                    if (offerTag != null && offerTag.equals(offerSubs)) {
                        packageSubsWeek = new ProductSubsInfo(subOfferDetails, getString(R.string.week_package), productDetails.getProductId());
                        check2 = true;
                    }
                }
            }

            // Fallbacks apply only when no matching offer was found; if neither exists, the field
            // keeps its earlier value, null at first, and the update then hides that button.
            if (!check1 && defaultSubOfferDetail1 != null) {
                packageSubMonth = new ProductSubsInfo(defaultSubOfferDetail1, getString(R.string.month_package), productDetails.getProductId());
            }

            if (!check2 && defaultSubOfferDetail2 != null) {
                packageSubsWeek = new ProductSubsInfo(defaultSubOfferDetail2, getString(R.string.week_package), productDetails.getProductId());
            }

            // Posted once per membership product found; if none is found, no update runs, no
            // failure is counted and the loading overlay stays.
            Runnable runnable = () ->
            {
                updateViewSubs(packageSubsWeek, packageSubMonth);
                hideViewLoading();
            };
            runOnUiThread(runnable);
        }
    }

    private void clickBackPressed(View view) {
        onBackPressed();
    }

    private void openPolicyText(View view) {
        this.startActivity(new Intent(PurchaseActivity.this, PolicyActivity.class));
    }

    /**
     * Each listener is attached only when its view exists in the layout. The monthly plan is
     * bought through its text button, the weekly and lifetime plans through their containers.
     */
    private void handleListener() {
        if (viewBuyWeek != null) {
            viewBuyWeek.setOnClickListener(this::subscribeWeekPackage);
        }

        if (tvBuyMonth != null) {
            tvBuyMonth.setOnClickListener(this::subscribeMonthPackage);
        }

        if (viewBuyLifetime != null) {
            viewBuyLifetime.setOnClickListener(this::purchaseInAppPackage);
        }

        if (tvPolicy != null) {
            tvPolicy.setOnClickListener(this::openPolicyText);
        }

        if (llPolicy != null) {
            llPolicy.setOnClickListener(this::openPolicyLayout);
        }

        if (ivCancel != null) {
            ivCancel.setOnClickListener(this::clickBackPressed);
        }
    }

    private void setUpViewPage() {
        // Without the pager or its indicator there is nothing to show, so auto-scrolling is not
        // started.
        if (vpComment == null || tabLayout == null) {
            return;
        }

        ArrayList<CommentRateInfo> commentRateInfos = new ArrayList<>();
        commentRateInfos.add(new CommentRateInfo(getString(R.string.purchase_user1), getString(R.string.purchase_comment1), 5));
        commentRateInfos.add(new CommentRateInfo(getString(R.string.purchase_user2), getString(R.string.purchase_comment2), 5));
        commentRateInfos.add(new CommentRateInfo(getString(R.string.purchase_user3), getString(R.string.purchase_comment3), 5));
        CommentRateAdapter adapter = new CommentRateAdapter(commentRateInfos);
        vpComment.setAdapter(adapter);
        tabLayout.setViewPager(vpComment);


        // Created on the UI thread, so the slide runnable runs there.
        Handler handler = new Handler();

        Runnable runnable = new Runnable() {
            public void run() {
                int currentItem = vpComment.getCurrentItem();
                int nextItem;
                // Advances one page and wraps to the first page after the last. Example: with
                // three reviews, page 2 is the last (size - 1 = 2), so the next page is 0.
                if (currentItem < commentRateInfos.size() - 1) {
                    nextItem = currentItem + 1;
                } else {
                    nextItem = 0;
                }

                vpComment.setCurrentItem(nextItem, true);

                // Reposts itself so the slides keep cycling every TIME_SLIDE milliseconds.
                handler.postDelayed(this, TIME_SLIDE);
            }
        };

        handler.postDelayed(runnable, TIME_SLIDE);
    }

    private void setVisibility(View view, int visible) {
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    private void setText(TextView textView, CharSequence text) {
        // Null text is skipped, so a missing price leaves the layout's existing text in place.
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    private void updateViewInApp(ProductDetails priceProductInAppDetail, String pricePackageInApp, boolean check) {
        try {
            // With no product to show, the lifetime option is hidden and the loading overlay is
            // shown again.
            if (priceProductInAppDetail == null) {
                viewBuyLifetime.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            ProductDetails.OneTimePurchaseOfferDetails offerDetailInApp = priceProductInAppDetail.getOneTimePurchaseOfferDetails();
            if (offerDetailInApp != null) {
                setText(tvLifetimePriceOffer, offerDetailInApp.getFormattedPrice());
            }

            setText(tvLifetimePrice, pricePackageInApp);
            // The struck-through original price is visible only when check is true.
            setVisibility(tvLifetimePrice, check ? View.VISIBLE : View.GONE);
            setVisibility(viewBuyLifetime, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            // On any error the loading overlay covers the screen instead of leaving partly filled
            // views.
            showViewLoading();
        }
    }

    private void updateViewSubs(ProductSubsInfo weekSubDetail, ProductSubsInfo monthSubDetail) {
        updateViewWeek(weekSubDetail);
        updateViewMonth(monthSubDetail);
    }

    private void updateViewMonth(ProductSubsInfo monthSubDetail) {
        try {
            if (monthSubDetail == null) {
                viewBuyMonth.setVisibility(View.GONE);
                showViewLoading();
                return;
            }

            // A sale price of zero or less means no sale, so the regular price and its formatted
            // text are used.
            long price = monthSubDetail.getPriceSale() <= 0 ? monthSubDetail.getPrice() : monthSubDetail.getPriceSale();
            String priceFormat = monthSubDetail.getPriceSale() <= 0 ? monthSubDetail.getFormattedPrice() : monthSubDetail.getFormattedPriceSale();
            // When a trial exists, its first two strings become the bold lead and the rest of the
            // description.
            String[] fTrialString = ProductUtils.fromFreeTrialPeriodToPerfect(PurchaseActivity.this,
                    monthSubDetail.getFreeTrialPeriodQuantity(), monthSubDetail.getFreeTrialPeriod(), priceFormat);

            // Without a trial, the button reads as the monthly package and the description gives
            // the price plus a per-day price from MyLocale. With a trial, the button offers to
            // start it and the description uses the trial strings.
            if (monthSubDetail.getFreeTrialPeriodQuantity() <= 0) {
                String pricePerDay = new MyLocale().getPriceDay(monthSubDetail.getPriceCurrencyCode(), price);
                setText(tvBuyMonth, getText(R.string.month_package));
                setText(tvPurchaseDes, getString(R.string.monthly_des_no_salse, priceFormat, pricePerDay));
            } else {
                setText(tvBuyMonth, getString(R.string.billing_start_free_trial));
                setText(tvPurchaseDes, Html.fromHtml("<b>" + fTrialString[0] + "</b> " + fTrialString[1]));
            }

            setVisibility(viewBuyMonth, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    private void updateViewWeek(ProductSubsInfo weekSubDetail) {
        try {
            if (weekSubDetail == null) {
                viewBuyWeek.setVisibility(View.GONE);
                showViewLoading();
                return;
            }
            setText(tvWeekTitle, weekSubDetail.getName());
            setText(tvWeekPriceOffer, weekSubDetail.getTitle());
            // Only a negative sale price hides the struck-through weekly price; zero or more shows
            // the text from getSub().
            if (weekSubDetail.getPriceSale() < 0) {
                setVisibility(tvWeekPrice, View.GONE);
            } else {
                setVisibility(tvWeekPrice, View.VISIBLE);
                setText(tvWeekPrice, weekSubDetail.getSub());
            }

            setVisibility(viewBuyWeek, View.VISIBLE);
            setVisibility(viewBilling, View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            showViewLoading();
        }
    }

    public static void startPurchase(@Nullable Context context) {
        // A null context is ignored.
        if (context != null) {
            context.startActivity(new Intent(context, PurchaseActivity.class));
        }
    }

    //Update time countdown
    private void updateCountDown(long time) {
        try {
            // The formatter's three parts fill the countdown string in order; at zero or below,
            // the countdown is hidden and the premium message replaces it.
            if (time > 0) {
                String[] countDowns = DateTimeUtils.INSTANCE.formatCountdownTime(time);
                tvCountDownFlashSale.setText(getString(R.string.count_down_time, countDowns[0], countDowns[1], countDowns[2]));
            } else {
                tvCountDownFlashSale.setVisibility(View.GONE);
                tvMessageFlashSale.setText(Html.fromHtml(getString(R.string.try_premium_content)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flash sale length in minutes, converted below to milliseconds. Example: 15 gives 15 × 60
        // × 1000 = 900000 ms, with a 1000 ms interval.
        int time = new AppPreference(this).getTimeFlashSale();
        //Start countdownEvent
        if (ConfigBilling.Companion.get().getCountdownSaleEvent() == null) {
            long millis = 1000;
            CountDownSaleEvent countDownSaleEvent = new CountDownSaleEvent(time * 60L * 1000L, millis);
            ConfigBilling.Companion.get().setCountdownSaleEvent(countDownSaleEvent);
            ConfigBilling.Companion.get().getCountdownSaleEvent().run();
        } else if (!ConfigBilling.Companion.get().getCountdownSaleEvent().isRunning()) {
            ConfigBilling.Companion.get().getCountdownSaleEvent().run();
        }

        // A purchased user or a length of zero or less ends the sale: the event is finished,
        // cancelled and cleared so the next resume builds a new one, and the banner is hidden.
        if (new AppPreference(this).isPurchased() || time <= 0) {
            ConfigBilling.Companion.get().getCountdownSaleEvent().onFinish();
            ConfigBilling.Companion.get().getCountdownSaleEvent().cancel();
            ConfigBilling.Companion.get().setCountdownSaleEvent(null);
            layoutFlashSale.setVisibility(View.GONE);
        } else {
            layoutFlashSale.setVisibility(View.VISIBLE);

            if (ConfigBilling.Companion.get().getCountdownSaleEvent() != null) {
                // Registers updateCountDown with the event so it can refresh the banner text.
                ConfigBilling.Companion.get().getCountdownSaleEvent().addCallback(this::updateCountDown);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with subscribeObserve in onCreate so billing events stop reaching this destroyed
        // activity.
        billingApplication.unsubscribeObservation(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentResult(intent);
    }

    /**
     * This screen does not use billing state or purchase-list events.
     */
    @Override
    public void onBillingStateChanged(@NonNull BillingState billingState, @Nullable String s) {}

    @Override
    public void onBillingStateChangedDone(boolean isInitialSetup) {}

    @Override
    public void onFetchPurchaseSuccess(@Nullable List<Purchase> listPurchase) {}

    @Override
    public void onFetchPurchaseFailed() {}
}

package com.miretra.document.reader.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the consent flow (Google UMP) before ads start: refreshes the consent state, shows the
 * consent form when one is required, then lets the caller start its ads.
 */
public class ConsentSDK {

    public interface OnConsentDismissListener {
        /**
         * Called once per loadForm: as soon as ads may be requested, or after the consent update
         * failed, so the caller never waits forever.
         */
        void onInitAds();

        /**
         * The consent form was dismissed (or was not required); formError is null on success.
         */
        void onDialogConsentDismiss(FormError formError);
    }

    private static ConsentSDK instance;

    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK();
        }
        return instance;
    }

    public void loadForm(Activity activity, OnConsentDismissListener listener) {
        final AtomicBoolean adsStarted = new AtomicBoolean(false);
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    listener.onDialogConsentDismiss(formError);
                    if (consentInformation.canRequestAds()) {
                        initAdsOnce(adsStarted, listener);
                    }
                }),
                formError -> initAdsOnce(adsStarted, listener));
        // A consent given in an earlier session allows ads at once.
        if (consentInformation.canRequestAds()) {
            initAdsOnce(adsStarted, listener);
        }
    }

    private static void initAdsOnce(AtomicBoolean adsStarted, OnConsentDismissListener listener) {
        if (adsStarted.compareAndSet(false, true)) {
            listener.onInitAds();
        }
    }
}

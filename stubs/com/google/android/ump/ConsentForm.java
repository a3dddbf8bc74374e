// Stand-in for Google User Messaging Platform (com.google.android.ump): the consent form's dismiss callback.
// No form is ever required here, so none is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

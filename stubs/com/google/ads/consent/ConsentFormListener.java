// Stand-in for the Google consent SDK's form listener.
package com.google.ads.consent;

public abstract class ConsentFormListener {

    /** The form was loaded. */
    public void a() {
    }

    /** The form was opened. */
    public void b() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}

/*
 * Launch screen that starts push notifications and the StartApp and AdMob ad SDKs, runs the ads
 * consent flow, and lets the user move on to MainActivity through next(). The consent choice is
 * cached in the default shared preferences under "pc pers". showConsentForm builds a form only
 * while that flag is false, and the form's close callback writes the flag. The form is built once
 * at startup and rebuilt when the consent-info update reports any status other than personalized
 * or non-personalized. That branch is the only place load() is called, and the form shows once
 * loading completes.
 */
package com.alrolin.guns;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.alrolin.guns.mod.ak.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class FirstActivity extends AppCompatActivity {

    /**
     * Most recently built form, read by the loaded callback and by the consent update; it stays
     * null when personal consent was already stored as true.
     */
    private ConsentForm consentForm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .a(true)
                .a();

        StartAppSDK.init(this, getString(R.string.startapp), true);
        // With auto interstitials off, StartApp ads appear only where StartAppAd.showAd is called
        // directly.
        StartAppAd.disableAutoInterstitial();

    MobileAds.initialize(this, getResources().getString(R.string.admob));

        final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // Builds the form now without loading it; loading waits for the consent status below.
        showConsentForm("https://www.google.com/about/company/user-consent-policy.html");

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The status is acted on only when isRequestLocationInEeaOrUnknown() is true; otherwise it is
                // dropped without logging.
                if(consentInformation.isRequestLocationInEeaOrUnknown()) {
                    switch (consentStatus){
                        case PERSONALIZED:
                                        // Personalized consent is passed to StartApp, with the
                                        // current time as the consent timestamp.
                                        StartAppSDK.setUserConsent(FirstActivity.this,
                                                "ACCESS_FINE_LOCATION",
                                                System.currentTimeMillis(),
                                                true);
                            break;
                        case NON_PERSONALIZED:

                            break;
                        // Any other status rebuilds the form and calls load() on it if it was built;
                        // return skips the log line below.
                        default:
                            showConsentForm("https://www.google.com/about/company/user-consent-policy.html");
                            if(consentForm != null)
                                consentForm.load();
                            return;
                    }
                    Log.e("Main", consentStatus.toString());
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.e("Main", errorDescription);
            }
        });

    }

    private void showConsentForm(String url){

        // Skips building when personal consent is already stored, which leaves any earlier form in
        // place.
        if(!hasPersonalConsent()){

            URL privacyURL = null;
            try {
                // A malformed URL is logged and privacyURL stays null, and the builder then
                // receives that null.
                privacyURL = new URL(url);

            } catch (MalformedURLException e) {
                Log.e("Main", e.getLocalizedMessage());
            }

            consentForm = new ConsentForm.Builder(this, privacyURL)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // Shows the form once load() completes; the null check keeps an unset
                            // field from throwing.
                            if(consentForm != null)
                                consentForm.show();
                        }

                        @Override
                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean b) {
                            // Any status other than PERSONALIZED, including non-personalized,
                            // stores false, so the form is built again on the next launch.
                            if(consentStatus == ConsentStatus.PERSONALIZED)
                                setPersonalConsent(true);
                            else
                                setPersonalConsent(false);
                        }

                        @Override
                        public void onConsentFormOpened() {

                        }

                        @Override
                        public void onConsentFormError(String s) {
                            Toast.makeText(FirstActivity.this, s, Toast.LENGTH_LONG).show();
                        }
                    })
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build();
        }
    }

    public void setPersonalConsent(boolean pc){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() writes to disk asynchronously, but hasPersonalConsent sees the new value at once
        // through the same preferences.
        editor.putBoolean("pc pers", pc).apply();

    }

    public boolean hasPersonalConsent(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false, so a fresh install counts as having no personal consent.
        return sharedPreferences.getBoolean("pc pers", false);
    }

    /**
     * Starts MainActivity without finishing this activity, so Back returns here.
     */
    public void next(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

}

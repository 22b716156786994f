// Stand-in for the StartApp ad SDK, which can't be had here: it logs what it is given.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        // Only logs; unlike the real SDK, ads are never initialized.
        Log.i("StartAppSDK", "init " + appId + " " + returnAds);
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.i("StartAppSDK", "setUserConsent " + consentType + " " + enabled);
    }
}

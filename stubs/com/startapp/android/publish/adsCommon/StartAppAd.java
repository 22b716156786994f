// Stand-in for the StartApp ad SDK's ads, which can't be had here: it logs what it is asked.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void disableAutoInterstitial() {
        Log.i("StartAppAd", "disableAutoInterstitial");
    }

    public static void showAd(Context context) {
        // Only logs; unlike the real SDK, no ad is shown.
        Log.i("StartAppAd", "showAd");
    }
}

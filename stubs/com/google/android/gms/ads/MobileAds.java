// Stand-in for the Google Mobile Ads SDK (AdMob), which can't be had here: it logs what it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
        // Only logs; nothing is initialized.
        Log.i("MobileAds", "initialize " + applicationCode);
    }
}

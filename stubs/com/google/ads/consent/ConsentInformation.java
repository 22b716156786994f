// Stand-in for the Google consent SDK, whose server can't be had here: the location is unknown,
// and the status is the one last chosen in the stand-in's ConsentForm, kept in preferences of its own.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ConsentInformation {

    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("consent stand-in", Context.MODE_PRIVATE);
    }

    /**
     * publisherIds are ignored and no server is asked; before any form choice the status is
     * UNKNOWN.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        String status = preferences(context).getString("status", ConsentStatus.UNKNOWN.name());
        Log.i("ConsentInformation", "requestConsentInfoUpdate " + status);
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(status));
    }

    /**
     * Always true here, while the SDK answers from its server's reply.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}

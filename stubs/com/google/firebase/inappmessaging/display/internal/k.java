// Stand-in for Firebase In-App Messaging's Picasso listener: it logs a failed image.
package com.google.firebase.inappmessaging.display.internal;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.squareup.picasso.Picasso;

public class k implements Picasso.Listener {

    public k(FirebaseInAppMessaging inAppMessaging) {
    }

    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
        Log.w("InAppMessagingDisplay", "image failed: " + uri, exception);
    }
}

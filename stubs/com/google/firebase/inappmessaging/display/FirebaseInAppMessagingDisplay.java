// Stand-in for Firebase In-App Messaging's display, made from the values the display component wires;
// it shows nothing here.
package com.google.firebase.inappmessaging.display;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.internal.a_2;
import com.google.firebase.inappmessaging.display.internal.c_2;
import com.google.firebase.inappmessaging.display.internal.e;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.i;
import com.google.firebase.inappmessaging.display.internal.n;

import java.util.Map;

import javax.inject.Provider;

public class FirebaseInAppMessagingDisplay {

    /**
     * Every argument is dropped; the library's display keeps them to show messages.
     */
    public FirebaseInAppMessagingDisplay(FirebaseInAppMessaging inAppMessaging, Map<String, Provider<i>> iProviders,
            e imageLoader, n n, g g, Application application, a_2 a2, c_2 c2) {
    }
}

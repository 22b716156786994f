// Stand-in for Firebase In-App Messaging's factory of the display: each get() makes a new display.
package com.google.firebase.inappmessaging.display;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.internal.a_2;
import com.google.firebase.inappmessaging.display.internal.e;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.i;
import com.google.firebase.inappmessaging.display.internal.n;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {

    public static Factory<FirebaseInAppMessagingDisplay> a(final Provider<FirebaseInAppMessaging> inAppMessaging,
            final Provider<Map<String, Provider<i>>> iProviders, final Provider<e> imageLoader,
            final Provider<n> n, final Provider<g> g, final Provider<Application> application,
            final Provider<a_2> a2, final Provider<com.google.firebase.inappmessaging.display.internal.c_2> c2) {
        return () -> new FirebaseInAppMessagingDisplay(inAppMessaging.get(), iProviders.get(), imageLoader.get(),
                n.get(), g.get(), application.get(), a2.get(), c2.get());
    }
}

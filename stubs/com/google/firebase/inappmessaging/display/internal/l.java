// Stand-in for Firebase In-App Messaging's factory of the k listener.
package com.google.firebase.inappmessaging.display.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class l {

    public static Factory<k> a(final Provider<FirebaseInAppMessaging> inAppMessaging) {
        return () -> new k(inAppMessaging.get());
    }
}

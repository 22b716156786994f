// Stand-in for Firebase In-App Messaging's factory of the service held by an x module.
package com.google.firebase.inappmessaging.display.a;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import dagger.internal.Factory;

public final class y {

    public static Factory<FirebaseInAppMessaging> a(final x module) {
        return () -> module.a;
    }
}

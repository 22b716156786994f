// Stand-in for Firebase In-App Messaging's module that hands the service to the display component.
package com.google.firebase.inappmessaging.display.a;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

public class x {

    final FirebaseInAppMessaging a;

    public x(FirebaseInAppMessaging inAppMessaging) {
        a = inAppMessaging;
    }
}

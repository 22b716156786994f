// Stand-in for Firebase In-App Messaging's display component, which q implements.
package com.google.firebase.inappmessaging.display.a;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

public interface p {

    FirebaseInAppMessagingDisplay a();
}

// Stand-in for Firebase In-App Messaging, the service whose messages the display shows; it can't be had here.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
}

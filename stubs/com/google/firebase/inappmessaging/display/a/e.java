// Stand-in for Firebase In-App Messaging's module of the image loader's HTTP client.
package com.google.firebase.inappmessaging.display.a;

public class e {
}

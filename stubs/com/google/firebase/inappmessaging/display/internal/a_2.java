// Stand-in for a Firebase In-App Messaging display type that the display component only passes on.
package com.google.firebase.inappmessaging.display.internal;

public class a_2 {
}

// Stand-in for a Firebase In-App Messaging display type that the display component only passes on, with its factory b().
package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

public class n {

    public static Factory<n> b() {
        return n::new;
    }
}

// Stand-in for Firebase In-App Messaging's factory of the c_2 animator.
package com.google.firebase.inappmessaging.display.internal;

import dagger.internal.Factory;

public final class d_2 {

    public static Factory<c_2> b() {
        return c_2::new;
    }
}

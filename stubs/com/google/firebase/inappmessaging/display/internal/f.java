// Stand-in for Firebase In-App Messaging's factory of the e image loader.
package com.google.firebase.inappmessaging.display.internal;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class f {

    public static Factory<e> a(final Provider<Picasso> picasso) {
        return () -> new e(picasso.get());
    }
}

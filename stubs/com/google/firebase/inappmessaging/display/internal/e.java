// Stand-in for Firebase In-App Messaging's image loader over a Picasso.
package com.google.firebase.inappmessaging.display.internal;

import com.squareup.picasso.Picasso;

public class e {

    /**
     * The Picasso argument is dropped, unlike the real loader, which loads images through it.
     */
    public e(Picasso picasso) {
    }
}

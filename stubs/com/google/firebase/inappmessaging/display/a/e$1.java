// Stand-in for Firebase In-App Messaging's OkHttp interceptor of the e module: it passes each request on.
package com.google.firebase.inappmessaging.display.a;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

final class e$1 implements Interceptor {

    e$1(e module) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

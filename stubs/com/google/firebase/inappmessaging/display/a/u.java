// Stand-in for Firebase In-App Messaging's dependencies of the display component, handed in by its caller.
package com.google.firebase.inappmessaging.display.a;

import android.app.Application;

import com.google.firebase.inappmessaging.display.internal.a_2;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.i;

import java.util.Map;

import javax.inject.Provider;

public interface u {

    Application b();

    g c();

    a_2 d();

    Map<String, Provider<i>> e();
}

/*
 * Robolectric tests of the display component's wiring. Building must fail without the x module or
 * the u dependencies, and the error message names the one left out. A built component gives one
 * display however often it is asked, and asks each dependency for the counts shown. The Picasso
 * factory builds a new loader on each get. The test sits in the display.a package so that it can
 * reach that package's types.
 */
package com.google.firebase.inappmessaging.display.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.a_2;
import com.google.firebase.inappmessaging.display.internal.g;
import com.google.firebase.inappmessaging.display.internal.i;
import com.google.firebase.inappmessaging.display.internal.k;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class DisplayComponentTest {

    /** The caller's dependencies, counting what the component asks for. */
    private static class Dependencies implements u {

        /**
         * Call counts per dependency; a key that is absent was never asked for.
         */
        final Map<String, Integer> asked = new HashMap<>();

        private void ask(String value) {
            // merge stores 1 on the first call and adds 1 on each later one.
            asked.merge(value, 1, Integer::sum);
        }

        @Override
        public Application b() {
            ask("application");
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public g c() {
            ask("g");
            return new g();
        }

        @Override
        public a_2 d() {
            ask("a_2");
            return new a_2();
        }

        @Override
        public Map<String, Provider<i>> e() {
            ask("i providers");
            return Collections.emptyMap();
        }
    }

    @Test
    public void builderNeedsTheModuleAndTheDependencies() {
        IllegalStateException noModule =
                assertThrows(IllegalStateException.class, () -> q.b().a(new Dependencies()).a());
        // The message must name the class of the module that was left out.
        assertTrue(noModule.getMessage().contains(x.class.getCanonicalName()));

        IllegalStateException noDependencies = assertThrows(IllegalStateException.class,
                () -> q.b().a(new x(new FirebaseInAppMessaging())).a());
        assertTrue(noDependencies.getMessage().contains(u.class.getCanonicalName()));
    }

    @Test
    public void componentHandsOutOneDisplayMadeFromTheDependencies() {
        Dependencies dependencies = new Dependencies();
        p component = q.b().a(new x(new FirebaseInAppMessaging())).a(dependencies).a();

        FirebaseInAppMessagingDisplay display = component.a();
        // The same instance on a second call: the display is made once per component.
        assertSame(display, component.a());
        // the application goes into the display and into its image loader
        assertEquals(Map.of("application", 2, "g", 1, "a_2", 1, "i providers", 1), dependencies.asked);
    }

    @Test
    public void imageLoaderFactoryBuildsANewPicassoOnEachCall() {
        // A one-element array lets the lambda count its calls, since a lambda may only capture
        // effectively final locals.
        int[] applications = {0};
        Provider<Application> application = () -> {
            applications[0]++;
            return RuntimeEnvironment.getApplication();
        };
        Provider<Picasso> loaders = f.a(new e(), application, () -> new k(new FirebaseInAppMessaging()));

        Picasso first = loaders.get();
        assertNotSame(first, loaders.get());
        // Two gets make two calls, so each new Picasso asks for the application again instead of
        // keeping it.
        assertEquals(2, applications[0]);
    }
}

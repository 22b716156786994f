/*
 * Checks that the manifest names AppStat as the application and that AppStat activates
 * YandexMetrica with the app id, as seen in its log lines. It also checks that the launch intent
 * resolves to FirstActivity.
 */
package com.alrolin.guns;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alrolin.guns.mod.ak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsAppStatThenTheLauncherScreen() throws Exception {
        // Robolectric creates the manifest's application before the test body runs, so its
        // start-up log lines are already there.
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof AppStat);
        assertTrue(Logs.of("YandexMetrica").contains("activate " + application.getString(R.string.app_id)));
        assertTrue(Logs.of("YandexMetrica").contains("enableActivityAutoTracking"));

        // The launcher is looked up from the manifest rather than named, so the test follows any
        // change of launcher activity.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof FirstActivity);
    }
}

/*
 * Robolectric tests of FirstActivity's start. They check the SDK setup calls through the lines
 * Logs reads back under each SDK's tag, and that the next button starts MainActivity. They also
 * cover the consent dialog shown on the first start, with its choice stored in preferences and
 * acted on at the next start. Each activity is built with setup(), which runs it through create,
 * start and resume.
 */
package com.alrolin.guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alrolin.guns.mod.ak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void startsTheServicesAndNextOpensThePager() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();

        // The arguments FirstActivity passed to each SDK are matched through the log line written
        // under that SDK's tag.
        assertTrue(Logs.of("OneSignal").contains("init Notification true"));
        assertTrue(Logs.of("StartAppSDK").contains("init " + activity.getString(R.string.startapp) + " true"));
        assertTrue(Logs.of("MobileAds").contains("initialize " + activity.getString(R.string.admob)));

        // In Robolectric the click only records the intent, which getNextStartedActivity then
        // reads back.
        activity.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentChosenOnFirstStartIsHandedToStartAppOnTheNext() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The form shows on a first start because no consent status is stored yet.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertFalse(first.hasPersonalConsent());

        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click left queued on the main looper, so the stored choice is visible
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.hasPersonalConsent());
        // The personalized choice does not reach StartApp at the moment it is made; it only
        // reaches it at the next start.
        assertFalse(Logs.of("StartAppSDK").contains("setUserConsent ACCESS_FINE_LOCATION true"));

        // A second activity in the same test shares the stored preferences, as a restart of the
        // app would.
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertTrue(Logs.of("StartAppSDK").contains("setUserConsent ACCESS_FINE_LOCATION true"));
        // Still one dialog in all, so the second start did not show the form again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nonPersonalizedChoiceIsStoredAsNoConsentAndNotAskedAgain() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is stored under "pc pers" even when it is the non-personalized one, while
        // hasPersonalConsent still reads false.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first).contains("pc pers"));
        assertFalse(first.hasPersonalConsent());

        Robolectric.buildActivity(FirstActivity.class).setup();
        // One dialog overall: a stored non-personalized answer also keeps the form from showing
        // again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(Logs.of("StartAppSDK").contains("setUserConsent ACCESS_FINE_LOCATION true"));
    }
}

/*
 * Robolectric tests of MainActivity's pager. Each page shows its entry of the names and content
 * arrays, and go_next steps forward until, on the last page, it starts InstallActivity. The tests
 * also check that an interstitial shows on alternate page changes and that the settings menu item
 * is handled. Page fragments are found by the tag FragmentPagerAdapter gives them,
 * "android:switcher:" plus the pager id and the position.
 */
package com.alrolin.guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.alrolin.guns.mod.ak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagesShowTheirNameAndContentAndGoNextEndsInInstall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.container);
        Resources resources = activity.getResources();
        String[] names = resources.getStringArray(R.array.names);
        String[] content = resources.getStringArray(R.array.content);
        assertEquals(names.length, pager.getAdapter().getCount());
        // The expected text is Bundle's toString of the event's parameters, as the analytics class
        // logs it.
        assertTrue(Logs.of("FirebaseAnalytics").contains("pager_open Bundle[{image_name=qwe}]"));

        for (int i = 0; i < names.length; i++) {
            assertEquals(i, pager.getCurrentItem());
            Fragment page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.container + ":" + i);
            assertEquals(names[i], ((TextView) page.getView().findViewById(R.id.name)).getText().toString());
            assertEquals(content[i], ((TextView) page.getView().findViewById(R.id.content)).getText().toString());
            // Nothing starts while there is still a page to go to.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());

            // On the last page go_next starts InstallActivity instead of moving on, which is why
            // the item stays at names.length - 1.
            activity.go_next(pager);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(names.length - 1, pager.getCurrentItem());
        assertEquals(InstallActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialShowsOnEveryOtherPageChange() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.container);
        String shown = "show " + activity.getString(R.string.inter);

        // Running totals of shows after changes to pages 1, 2 and 3: the first change shows one,
        // the second none, and the third another.
        int[] expected = {1, 1, 2};
        for (int change = 0; change < expected.length; change++) {
            pager.setCurrentItem(change + 1);
            assertEquals(expected[change], Collections.frequency(Logs.of("InterstitialAd"), shown));
        }
    }

    @Test
    public void toolbarMenuHoldsSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);

        // true means the activity handled the item itself.
        assertTrue(activity.onOptionsItemSelected(settings));
    }
}

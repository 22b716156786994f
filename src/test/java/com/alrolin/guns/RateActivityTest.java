/*
 * Robolectric tests of RateActivity. Opening it logs an analytics event. A rating of 4 opens the
 * app's store page and a lower one opens nothing; either way the bar becomes an indicator, so it
 * takes only one rating. The other button opens the downloads view.
 */
package com.alrolin.guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import com.alrolin.guns.mod.ak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    @Test
    public void fourStarsOpenTheStorePageOnce() {
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();
        assertTrue(Logs.of("FirebaseAnalytics").contains("rating_reached Bundle[{image_name=qwe}]"));
        RatingBar bar = activity.findViewById(R.id.rating);
        assertFalse(bar.isIndicator());

        bar.setRating(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alrolin.guns.mod.ak", store.getDataString());
        assertTrue(bar.isIndicator());
    }

    @Test
    public void lowerRatingsOpenNothingAndTheButtonOpensDownloads() {
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();
        RatingBar bar = activity.findViewById(R.id.rating);

        // 3.5 lies just under the 4 that the first test shows opening the store.
        bar.setRating(3.5f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(bar.isIndicator());

        activity.findViewById(R.id.button4).performClick();
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}

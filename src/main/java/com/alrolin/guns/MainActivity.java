/*
 * Pager screen with one page per entry of the names string array, each page a PlaceholderFragment
 * showing a title, content text and a banner. Every second page change attempts an ad, using the
 * AdMob interstitial when it is loaded and a StartApp ad otherwise; the interstitial reloads after
 * each close. go_next advances one page or, on the last page, opens InstallActivity. A pager_open
 * analytics event is logged on creation.
 */
package com.alrolin.guns;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alrolin.guns.mod.ak.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Flipped on every page change, so ads are attempted on the first, third, fifth change and so
     * on.
     */
    boolean showAdOnPageChange = true;
    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsAdapter;
    private InterstitialAd interstitialAd;
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        sectionsAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsAdapter);
        // onPageSelected calls onPageSelectedAd on each page change; the other two callbacks are empty.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                onPageSelectedAd();
            }
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageScrollStateChanged(int i) {}
        });


//admob ads
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
        interstitialAd.loadAd(new AdRequest.Builder().a());
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
    interstitialAd.loadAd(new AdRequest.Builder().a());
    // The listener's onAdClosed() loads a new request on the object held in the field.
    interstitialAd.setAdListener(new AdListener(){

      @Override
      public void onAdClosed() {

        MainActivity.this.interstitialAd.loadAd(new AdRequest.Builder().a());
      }
    });


        // The image_name value in the bundle is the same fixed string on every open.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();

        bundle.putString("image_name", "qwe");
        analytics.logEvent("pager_open", bundle);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The page count is the length of R.array.names; getItem(position) makes a fragment numbered from 1.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions start at 0 and section numbers start at 1; onCreateView subtracts 1 again
            // to index the arrays.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // The count is read from resources on every call, so the content array needs at least
            // as many entries as names, in the same order.
            String[] names = getResources().getStringArray(R.array.names);
            return names.length;
        }
    }

    /**
     * Fragment for one section, created through newInstance so that the section number travels in
     * its arguments and survives recreation by the framework.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * The framework needs this public no-argument constructor to recreate the fragment.
         */
        public PlaceholderFragment() {
        }

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            TextView textView = (TextView) rootView.findViewById(R.id.name);
            TextView contentView = (TextView) rootView.findViewById(R.id.content);
            // Section 1 reads index 0 of both the names and the content arrays.
            textView.setText(getResources().getStringArray(R.array.names)[getArguments().getInt("section_number") - 1]);
            contentView.setText(getResources().getStringArray(R.array.content)[getArguments().getInt("section_number") - 1]);
            
            // Each page loads its own banner when its view is created.
            AdView adView = rootView.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().a();
            adView.loadAd(adRequest);

            return rootView;
        }
    }

    /**
     * Runs on every page change; e.g. the first change shows an ad and sets the flag to false, the
     * second shows nothing and sets it back to true.
     */
    public void onPageSelectedAd(){

        if(this.showAdOnPageChange){
            if(interstitialAd.isLoaded())
                interstitialAd.show();
            else
                StartAppAd.showAd(this);
        }

        this.showAdOnPageChange = !showAdOnPageChange;
    }

    public void go_next(View view) {
        // On the last page (index count minus 1) the button opens InstallActivity instead of
        // scrolling; e.g. with 3 names, index 2 opens it.
        if(viewPager.getAdapter().getCount() - 1 == viewPager.getCurrentItem()) {
            Intent intent = new Intent(this, InstallActivity.class);
            startActivity(intent);
        } else
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }


}

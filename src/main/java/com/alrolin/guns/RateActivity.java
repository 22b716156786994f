/*
 * Rating screen reached after install. It logs a rating_reached event, loads a banner, lets its
 * button open the system downloads view, and sends ratings of 4 or more to the app's store page.
 */
package com.alrolin.guns;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alrolin.guns.mod.ak.R;

public class RateActivity extends AppCompatActivity implements RatingBar.OnRatingBarChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        RatingBar ratingBar = (RatingBar)findViewById(R.id.rating);
        ratingBar.setOnRatingBarChangeListener(this);

        Button button = (Button) findViewById(R.id.button4);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system list of downloads through its implicit action string.
                startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
            }
        });

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("image_name", "qwe");
        analytics.logEvent("rating_reached", bundle);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        if((int)v >= 4) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        }
        // Any rating locks the bar as a read-only indicator, so the user can rate only once per
        // visit.
        ratingBar.setIsIndicator(true);
    }
}

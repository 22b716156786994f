/*
 * Install screen that asks for storage permission, copies bundled content to external storage
 * while showing progress, and then turns its single button into a link to RateActivity. It
 * implements InstallListener so the copy task can drive the UI. onInstallStart disables the
 * button, onProgress updates the bar and text, and onInstallFinished retags the button "NEXT" and
 * shows an interstitial, falling back to a StartApp ad. A banner and the interstitial are
 * requested in onCreate.
 */
package com.alrolin.guns;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.alrolin.guns.mod.ak.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class InstallActivity extends AppCompatActivity
        implements View.OnClickListener, InstallListener {

    /**
     * Both storage permissions are requested together, but only WRITE_EXTERNAL_STORAGE is checked
     * afterwards.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ProgressBar progressBar;
    private TextView progressText;
    private Button actionButton;

    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_install);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
        // Requested here and shown only in onInstallFinished, and only if it has finished loading
        // by then.
        interstitialAd.loadAd(new AdRequest.Builder().a());
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);

        bindViews();
    }

    private void bindViews(){
        progressBar = findViewById(R.id.progressDownload);
        progressText = findViewById(R.id.progressText);
        actionButton = findViewById(R.id.button5);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The permission request is asynchronous, so a click made before access is granted does
        // nothing further and a second click is needed.
        requestPermission();
        if(checkPermission() == PackageManager.PERMISSION_GRANTED) {
            // onInstallFinished sets the tag to the same string literal, and Java interns
            // literals, so this reference comparison matches after an install.
            if(view.getTag() == "NEXT"){
                Intent intent = new Intent(this, RateActivity.class);
                startActivity(intent);
                return;
            }

            if (view.getId() == R.id.button5) {

                ContentFolders folders = new ContentFolders(this);

                // ContentFolders fixes its option at 6, so the second branch is the one taken; it
                // copies the download asset folder without calling hasAssets first.
                if (folders.getOption() == 5) {

                    if (folders.hasAssets()) {


                        AssetCopyTask asyncTask = new AssetCopyTask(this);

                        asyncTask.execute(new String[]{folders.getFolderNames().get(0)});
                    } else {
                        Toast.makeText(this, "File not found...", Toast.LENGTH_SHORT).show();
                    }
                } else if(folders.getOption() == 6){
                    AssetCopyTask asyncTask = new AssetCopyTask(this);
                    asyncTask.execute(new String[]{folders.getFolderNames().get(0)});
                    Log.e("[INSTALL]", "installing...");
                } else {
                    InstallTask asyncTask = new InstallTask(this);
                    asyncTask.execute(new String[0]);
                }
            }

        }
    }

    @Override
    public void onInstallStart() {
        // Disabling the button keeps a second copy from starting while one is running.
        actionButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        progressText.setText("0%");
    }

    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    @Override
    public void onInstallFinished() {

        progressBar.setVisibility(View.INVISIBLE);
        progressText.setVisibility(View.INVISIBLE);
        actionButton.setTag("NEXT");
        actionButton.setText(R.string.next);
        actionButton.setEnabled(true);

        Toast.makeText(this, getResources().getString(R.string.install_success), Toast.LENGTH_LONG).show();

        // When interstitialAd.isLoaded() is false, a StartApp ad is shown instead.
        if(interstitialAd.isLoaded())
            interstitialAd.show();
        else
            StartAppAd.showAd(this);
    }

    @Override
    public void onError(int errorCode) {
    }


    /* Permission */

    private void requestPermission(){
        if(checkPermission() != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this
                    , storagePermissions
                    , 1);
    }

    /**
     * Both callers compare this result against PERMISSION_GRANTED.
     */
    private int checkPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}

/*
 * Choice screen with three buttons, START, MEN and WOMEN. All three run the same handler body: a
 * two-second progress dialog, then MainActivity4, then an interstitial or video if one is ready.
 * None of them puts an extra on the intent, so MainActivity4 receives the same intent whichever
 * button was pressed. A banner and a native ad are requested in onCreate, and a video and an
 * interstitial are requested in onResume.
 */
package com.cyvilia.reinet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvilia.reinet.tapdaq.Banner_Ads;
import com.cyvilia.reinet.tapdaq.NativeAdLayout;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class MainActivity3 extends AppCompatActivity {

    /**
     * All three tags share one value, so every ad type in this screen uses the same placement.
     */
    private String interTag = "com-cyvilia-reinet";
    private String nativePlacementTag = "com-cyvilia-reinet";
    private String PlacementTag = "com-cyvilia-reinet";
    Button MEN,WOMEN,START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        MEN = findViewById(R.id.btn_men);
        WOMEN = findViewById(R.id.btn_women);
        START = findViewById(R.id.btn_start);


        // Runs after the buttons are looked up. The native result arrives later through
        // NativeListener, which finds its own view.
        Banner_Ads.showBanner1(MainActivity3.this);
        TDMediatedNativeAdOptions nativeAdOptions = new TDMediatedNativeAdOptions();


        Tapdaq.getInstance().loadMediatedNativeAd(
                this,
                nativePlacementTag,
                nativeAdOptions,
                new NativeListener()
        );

        // The MEN and WOMEN handlers below repeat this body line for line, so a change to the flow
        // must be made in all three.
        START.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(MainActivity3.this);
                progressDialog.show(); // Display Progress Dialog
                // Called after show() because the dialog builds its own content on first show,
                // which would overwrite a layout set before that.
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                // Each tap posts its own delayed Runnable on the UI thread, so several taps within
                // two seconds start MainActivity4 several times.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        Intent intent = new Intent(MainActivity3.this, MainActivity4.class);

                        startActivity(intent);

                        // Video is the fallback when no interstitial is ready. With neither ready,
                        // only the navigation happens.
                        if (Tapdaq.getInstance().isInterstitialReady(MainActivity3.this, interTag)) {
                            Tapdaq.getInstance().showInterstitial(MainActivity3.this, interTag, new TMAdListener());
                        } else if (Tapdaq.getInstance().isVideoReady(MainActivity3.this, interTag)) {
                            Tapdaq.getInstance().showVideo(MainActivity3.this, interTag, new TMAdListener());
                        }
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        MEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(MainActivity3.this);
                progressDialog.show(); // Display Progress Dialog
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // No extras are put on the intent, so the choice between MEN and WOMEN is
                        // not passed to MainActivity4.
                        Intent intent = new Intent(MainActivity3.this, MainActivity4.class);

                        startActivity(intent);

                        if (Tapdaq.getInstance().isInterstitialReady(MainActivity3.this, interTag)) {
                            Tapdaq.getInstance().showInterstitial(MainActivity3.this, interTag, new TMAdListener());
                        } else if (Tapdaq.getInstance().isVideoReady(MainActivity3.this, interTag)) {
                            Tapdaq.getInstance().showVideo(MainActivity3.this, interTag, new TMAdListener());
                        }
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        WOMEN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(MainActivity3.this);
                progressDialog.show(); // Display Progress Dialog
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        Intent intent = new Intent(MainActivity3.this, MainActivity4.class);

                        startActivity(intent);

                        if (Tapdaq.getInstance().isInterstitialReady(MainActivity3.this, interTag)) {
                            Tapdaq.getInstance().showInterstitial(MainActivity3.this, interTag, new TMAdListener());
                        } else if (Tapdaq.getInstance().isVideoReady(MainActivity3.this, interTag)) {
                            Tapdaq.getInstance().showVideo(MainActivity3.this, interTag, new TMAdListener());
                        }
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        TapdaqConfig config = new TapdaqConfig();
        config.setAutoReloadAds(true);

        // Requested on each resume, so returning from MainActivity4 or from an ad makes fresh ads
        // available for the next button tap.
        Tapdaq.getInstance().loadVideo(this, PlacementTag, new TMAdListener());
        Tapdaq.getInstance().loadInterstitial(this, PlacementTag, new TMAdListener());

    }
    private class NativeListener extends TMAdListener {
        @Override
        public void didLoad(TDMediatedNativeAd theAd)
        {
            super.didLoad(theAd);
            // Expects a NativeAdLayout with id native_ad in activity_main3. The view is shown only
            // after it is populated.
            NativeAdLayout layout=findViewById(R.id.native_ad);
            layout.populate(theAd, MainActivity3.this);
            layout.setVisibility(View.VISIBLE);

        }
        /**
         * Failures are ignored, and the native view keeps its layout visibility.
         */
        @Override
        public void didFailToLoad(TMAdError theErr) {
        }
    }
    }

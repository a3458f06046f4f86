/*
 * Screen before the tips. START opens lestips after a two-second progress dialog and shows a ready
 * interstitial or video. MORE opens this app's own store listing, trying the market scheme first
 * and falling back to a web URL. SHARE reuses MainActivity2.shareApp. Ads are requested as in the
 * other screens: a banner and a native ad in onCreate, and a video and an interstitial in
 * onResume.
 */
package com.cyvilia.reinet;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

public class MainActivity4 extends AppCompatActivity {

   Button START,MORE,SHARE;
    private String nativePlacementTag = "com-cyvilia-reinet";
    private String interTag = "com-cyvilia-reinet";
    private String PlacementTag = "com-cyvilia-reinet";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        START = findViewById(R.id.btn_start);
        MORE = findViewById(R.id.btn_more);
        SHARE = findViewById(R.id.btn_share);

        Banner_Ads.showBanner1(MainActivity4.this);
        TDMediatedNativeAdOptions nativeAdOptions = new TDMediatedNativeAdOptions();


        Tapdaq.getInstance().loadMediatedNativeAd(
                this,
                nativePlacementTag,
                nativeAdOptions,
                new NativeListener()
        );
        START.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(MainActivity4.this);
                progressDialog.show(); // Display Progress Dialog
                // Set after show() so the dialog's content, built on first show, does not replace
                // the custom layout.
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        Intent intent = new Intent(MainActivity4.this, lestips.class);

                        startActivity(intent);

                        // An interstitial is preferred, and video is shown only when no
                        // interstitial is ready for interTag.
                        if (Tapdaq.getInstance().isInterstitialReady(MainActivity4.this, interTag)) {
                            Tapdaq.getInstance().showInterstitial(MainActivity4.this, interTag, new TMAdListener());
                        } else if (Tapdaq.getInstance().isVideoReady(MainActivity4.this, interTag)) {
                            Tapdaq.getInstance().showVideo(MainActivity4.this, interTag, new TMAdListener());
                        }
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        MORE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is read at tap time and identifies this app's own listing in
                // both URIs below.
                String appPackageName = getPackageName();
                try {
                    // The market scheme opens only if a store app handles it. When none does,
                    // ActivityNotFoundException moves control to the web URL in the catch branch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        SHARE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the same store-listing link as the start screen. Errors are caught and
                // shown as a toast inside shareApp.
                MainActivity2.shareApp(MainActivity4.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        TapdaqConfig config = new TapdaqConfig();
        config.setAutoReloadAds(true);

        // Requested on every resume so the START handler's ready checks can find an ad after the
        // user returns here.
        Tapdaq.getInstance().loadVideo(this, PlacementTag, new TMAdListener());
        Tapdaq.getInstance().loadInterstitial(this, PlacementTag, new TMAdListener());

    }
    private class NativeListener extends TMAdListener {
        @Override
        public void didLoad(TDMediatedNativeAd theAd)
        {
            super.didLoad(theAd);
            // Expects a NativeAdLayout with id native_ad in activity_main4, and makes it visible
            // only after populate.
            NativeAdLayout layout=findViewById(R.id.native_ad);
            layout.populate(theAd, MainActivity4.this);
            layout.setVisibility(View.VISIBLE);

        }
        /**
         * A failed native load changes nothing on screen.
         */
        @Override
        public void didFailToLoad(TMAdError theErr) {
        }
    }
}

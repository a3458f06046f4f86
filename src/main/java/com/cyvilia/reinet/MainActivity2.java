/*
 * Start screen. START opens MainActivity3 after a two-second progress dialog and then shows a
 * ready interstitial or video. MORE opens the publisher's developer page, and SHARE sends a link
 * to this app's store listing through a chooser. shareApp is static so MainActivity4 can reuse it.
 * Ads follow the same pattern as the other screens: a banner and a native ad are requested in
 * onCreate, and a video and an interstitial are requested in onResume.
 */
package com.cyvilia.reinet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvilia.reinet.tapdaq.Banner_Ads;
import com.cyvilia.reinet.tapdaq.NativeAdLayout;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class MainActivity2 extends AppCompatActivity {

    Button START,MORE,SHARE;
    ImageView imageView_intercpa;
    private MyApplication myApplication;
    private String interTag = "com-cyvilia-reinet";
    private String nativePlacementTag = "com-cyvilia-reinet";
    private String PlacementTag = "com-cyvilia-reinet";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Banner_Ads.showBanner1(MainActivity2.this);
        TDMediatedNativeAdOptions nativeAdOptions = new TDMediatedNativeAdOptions();


        Tapdaq.getInstance().loadMediatedNativeAd(
                this,
                nativePlacementTag,
                nativeAdOptions,
                new NativeListener()
        );


        imageView_intercpa=findViewById(R.id.intercpa);
        START = findViewById(R.id.btn_start);
        MORE = findViewById(R.id.btn_more);
        SHARE = findViewById(R.id.btn_share);


        START.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(MainActivity2.this);
                progressDialog.show(); // Display Progress Dialog
                // Set after show() so the dialog's own content, which is built on first show, does
                // not replace the custom layout.
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                // Runs on the UI thread after 2000 ms. The dialog stays up until the navigation
                // and ad call have been made.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        Intent intent = new Intent(MainActivity2.this, MainActivity3.class);

                        startActivity(intent);

                        // An interstitial takes priority; video is the fallback, and if neither is
                        // ready the user only moves to the next screen.
                        if (Tapdaq.getInstance().isInterstitialReady(MainActivity2.this, interTag)) {
                            Tapdaq.getInstance().showInterstitial(MainActivity2.this, interTag, new TMAdListener());
                        } else if (Tapdaq.getInstance().isVideoReady(MainActivity2.this, interTag)) {
                            Tapdaq.getInstance().showVideo(MainActivity2.this, interTag, new TMAdListener());
                        }
                        progressDialog.dismiss();
                    }
                }, 2000);
            }
        });

        MORE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the developer page with whichever installed app handles a web
                    // ACTION_VIEW. The catch branch launches the same intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+publisher")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample+publisher")));
                }
            }
        });

        SHARE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp(MainActivity2.this);
            }
        });
    }

    /**
     * Builds the link by appending the package name to the store listing URL, plus a trailing
     * newline. That same string is used as both the shared text and the chooser title.
     */
    static void shareApp(Activity activity) {
        try {
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n";
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share ZeeTv App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, link);
            shareIntent.setType("text/plain");
            // Any exception thrown here, including the case where no activity handles the chooser,
            // is caught and reported in a long toast that includes the exception's text.
            activity.startActivity(Intent.createChooser(shareIntent, link));
        } catch (Exception e) {
            Toast.makeText(activity, "Error Occurred " + e, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TapdaqConfig config = new TapdaqConfig();
        config.setAutoReloadAds(true);

        // Requested on every resume, so the ready checks in the START handler can find an ad after
        // returning to this screen.
        Tapdaq.getInstance().loadVideo(this, PlacementTag, new TMAdListener());
        Tapdaq.getInstance().loadInterstitial(this, PlacementTag, new TMAdListener());

    }


    private class NativeListener extends TMAdListener {
        @Override
        public void didLoad(TDMediatedNativeAd theAd)
        {
            super.didLoad(theAd);
            // Expects a NativeAdLayout with id native_ad in activity_main2, and reveals it only
            // once populate has filled it.
            NativeAdLayout layout=findViewById(R.id.native_ad);
            layout.populate(theAd, MainActivity2.this);
            layout.setVisibility(View.VISIBLE);

        }
        /**
         * A failed load leaves the native ad view as the layout declares it.
         */
        @Override
        public void didFailToLoad(TMAdError theErr) {
        }
    }


}

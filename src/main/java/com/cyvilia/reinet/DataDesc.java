/*
 * Shows one numbered tip. onCreate reads the "numbtip" extra, and showdata copies the matching
 * title, text and image from static fields on MyApplication into the views, then tries a
 * full-screen ad. A banner and a mediated native ad are requested alongside, and NativeListener
 * fills and reveals the native ad view when that ad loads. onResume requests a video and an
 * interstitial each time the screen comes to the front, and the later ready checks rely on those
 * requests. The Next button waits two seconds behind a progress dialog, then opens lestips and
 * shows whichever ad is ready.
 */
package com.cyvilia.reinet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cyvilia.reinet.tapdaq.Banner_Ads;
import com.cyvilia.reinet.tapdaq.NativeAdLayout;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

public class DataDesc extends AppCompatActivity {

    TextView textView_title;
    TextView textView_desc;
    ImageView imageView_tip;
    ImageView imageView_intercpa;
    Button Next;
    private MyApplication myApplication;
    /**
     * All three tag fields hold the same value, so the native, interstitial and video requests in
     * this screen share one placement.
     */
    private String nativePlacementTag = "com-cyvilia-reinet";
    private String interTag = "com-cyvilia-reinet";
    private String PlacementTag = "com-cyvilia-reinet";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guideshowdata);
        // NativeListener looks up R.id.native_ad itself when an ad arrives instead of using a
        // field, so the native request does not depend on the view assignments that follow.
        Banner_Ads.showBanner1(DataDesc.this);
        TDMediatedNativeAdOptions nativeAdOptions = new TDMediatedNativeAdOptions();
        Tapdaq.getInstance().loadMediatedNativeAd(
                this,
                nativePlacementTag,
                nativeAdOptions,
                new NativeListener()
        );

        imageView_intercpa = findViewById(R.id.intercpa);

        textView_title = findViewById(R.id.txttitle);
        textView_desc = findViewById(R.id.txtdesc);
        imageView_tip = findViewById(R.id.imageView16);
        Next = findViewById(R.id.btn_next);
        Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every tap and is final so the delayed Runnable can
                // dismiss it. Each tap within the two seconds posts its own navigation.
                final ProgressDialog progressDialog = new ProgressDialog(DataDesc.this);
                progressDialog.show(); // Display Progress Dialog
                // Called after show() because the dialog builds its own content when it is first
                // shown, which would replace a layout set before that. The transparent window
                // background then leaves only the custom layout visible.
                progressDialog.setContentView(R.layout.progress_dialog);
                progressDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                // The Handler is created on the main thread inside the click callback, so the
                // Runnable runs on the UI thread 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // The next screen is started before the ad is shown, and this activity is
                        // passed as the ad's context.
                        Intent intent = new Intent(DataDesc.this, lestips.class);

                        startActivity(intent);
                        // Video is tried only when no interstitial is ready for interTag. If
                        // neither is ready, nothing is shown, but the navigation above has already
                        // happened.
                        if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                            Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                        } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                            Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                        }
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        });

        // Defaults to 0 when the extra is missing. Zero, or any value outside 1 to 6, matches no
        // case in showdata, so the views keep their layout content and no ad is tried.
        int numbertoshow= getIntent().getIntExtra("numbtip", 0);
        showdata(numbertoshow);

    }

    /**
     * Each case from 1 to 6 differs only in which numbered MyApplication fields it reads.
     * Glide.with(this) ties the asynchronous image load to this activity's lifecycle.
     */
    public void showdata(int number)
    {
        switch (number) {
            case 1:
                textView_title.setText(MyApplication.Texttitle1);
                textView_desc.setText(MyApplication.Texttips1);
                Glide.with(this).load(MyApplication.image1).into(imageView_tip);
                // This runs from onCreate, before this activity's onResume requests new loads, so
                // an ad is ready here only if an earlier load has finished.
                if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                }
                break;
            case 2:
                textView_title.setText(MyApplication.Texttitle2);
                textView_desc.setText(MyApplication.Texttips2);
                Glide.with(this).load(MyApplication.image2).into(imageView_tip);

                if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                }

                break;
            case 3:
                textView_title.setText(MyApplication.Texttitle3);
                textView_desc.setText(MyApplication.Texttips3);
                Glide.with(this).load(MyApplication.image3).into(imageView_tip);
                if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                }
                break;
            case 4:
                textView_title.setText(MyApplication.Texttitle4);
                textView_desc.setText(MyApplication.Texttips4);
                Glide.with(this).load(MyApplication.image4).into(imageView_tip);

                if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                }
                break;
            case 5:
                textView_title.setText(MyApplication.Texttitle5);
                textView_desc.setText(MyApplication.Texttips5);
                Glide.with(this).load(MyApplication.image5).into(imageView_tip);

                if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                }
                break;
            case 6:
                textView_title.setText(MyApplication.Texttitle6);
                textView_desc.setText(MyApplication.Texttips6);
                Glide.with(this).load(MyApplication.image6).into(imageView_tip);

                if (Tapdaq.getInstance().isInterstitialReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showInterstitial(DataDesc.this, interTag, new TMAdListener());
                } else if (Tapdaq.getInstance().isVideoReady(DataDesc.this, interTag)) {
                    Tapdaq.getInstance().showVideo(DataDesc.this, interTag, new TMAdListener());
                }
                break;
        }
    }
    /**
     * Loads are requested on every resume, including a return from lestips or from a dismissed ad,
     * which makes an ad available again for the next ready check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TapdaqConfig config = new TapdaqConfig();
        config.setAutoReloadAds(true);

        Tapdaq.getInstance().loadVideo(this, PlacementTag, new TMAdListener());
        Tapdaq.getInstance().loadInterstitial(this, PlacementTag, new TMAdListener());
    }
    /**
     * Receives the result of the native request made in onCreate. It overrides only success and
     * failure.
     */
    private class NativeListener extends TMAdListener {
        @Override
        public void didLoad(TDMediatedNativeAd theAd)
        {
            super.didLoad(theAd);
            // Expects the layout to contain a NativeAdLayout with id native_ad. The view becomes
            // visible only after populate has filled it, so until an ad loads it keeps the
            // visibility set in the XML.
            NativeAdLayout layout=findViewById(R.id.native_ad);
            layout.populate(theAd, DataDesc.this);
            layout.setVisibility(View.VISIBLE);

        }

        /**
         * A failed load is ignored, and the native ad view stays as the layout declares it.
         */
        @Override
        public void didFailToLoad(TMAdError theErr) {
        }
    }
}

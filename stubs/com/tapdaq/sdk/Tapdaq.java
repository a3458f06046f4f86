// Stand-in for the Tapdaq ad SDK, which no registry here serves: plain test ads, no network.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdOptions;
import com.tapdaq.sdk.listeners.TMAdListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Records ready ads as "kind:tag" strings: load adds one at once without calling the listener,
 * unlike the real SDK, which loads over the network and reports back; show removes it.
 */
public class Tapdaq {

    private static final Tapdaq instance = new Tapdaq();
    private final Set<String> readyAds = new HashSet<>();

    public static Tapdaq getInstance() {
        return instance;
    }

    public void loadInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        readyAds.add("interstitial:" + placementTag);
    }

    public void loadVideo(Activity activity, String placementTag, TMAdListener listener) {
        readyAds.add("video:" + placementTag);
    }

    public boolean isInterstitialReady(Context context, String placementTag) {
        return readyAds.contains("interstitial:" + placementTag);
    }

    public boolean isVideoReady(Context context, String placementTag) {
        return readyAds.contains("video:" + placementTag);
    }

    public void showInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        readyAds.remove("interstitial:" + placementTag);
    }

    public void showVideo(Activity activity, String placementTag, TMAdListener listener) {
        readyAds.remove("video:" + placementTag);
    }

    public void loadMediatedNativeAd(Activity activity, final String placementTag, TDMediatedNativeAdOptions options, final TMAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.didLoad(new TDMediatedNativeAd("Test ad", "A test ad for " + placementTag));
            }
        });
    }
}

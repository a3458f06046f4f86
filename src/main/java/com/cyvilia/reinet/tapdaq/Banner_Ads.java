/*
 * Loads the banner view with id banner in an activity's layout under one fixed placement tag; call
 * after setContentView.
 */
package com.cyvilia.reinet.tapdaq;

import android.app.Activity;

import com.cyvilia.reinet.R;
import com.tapdaq.sdk.TMBannerAdView;

public class Banner_Ads {

    private static final String PlacementTag = "com-cyvilia-reinet";

    public static void showBanner1(Activity activity) {
        TMBannerAdView banner = activity.findViewById(R.id.banner);
        banner.load(activity, PlacementTag);
    }
}

// Stand-in for the Tapdaq ad SDK's banner view: it shows a plain test banner.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TMBannerAdView extends TextView {

    public TMBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Activity activity, String placementTag) {
        // Only sets text here; unlike the SDK, no ad is fetched.
        setText("Test banner for " + placementTag);
    }
}

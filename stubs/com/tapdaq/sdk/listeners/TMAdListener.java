// Stand-in for the Tapdaq ad SDK's ad listener.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;

public class TMAdListener {

    public void didLoad(TDMediatedNativeAd ad) {
    }

    public void didFailToLoad(TMAdError error) {
    }
}

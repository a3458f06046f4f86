// Stand-in for the Tapdaq ad SDK's settings.
package com.tapdaq.sdk;

public class TapdaqConfig {

    private boolean autoReloadAds;

    public void setAutoReloadAds(boolean autoReloadAds) {
        // Only stored here; nothing reads it.
        this.autoReloadAds = autoReloadAds;
    }
}

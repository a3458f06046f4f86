// Stand-in for the Tapdaq ad SDK's native ad.
package com.tapdaq.sdk.adnetworks;

public class TDMediatedNativeAd {

    private final String title;
    private final String body;

    public TDMediatedNativeAd(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}

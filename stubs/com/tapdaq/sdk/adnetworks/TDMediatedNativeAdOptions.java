// Stand-in for the Tapdaq ad SDK's native ad options.
package com.tapdaq.sdk.adnetworks;

public class TDMediatedNativeAdOptions {
}

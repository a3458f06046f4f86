// Stand-in for the Tapdaq ad SDK's ad error.
package com.tapdaq.sdk.common;

public class TMAdError {
}

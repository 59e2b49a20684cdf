// Stands in for com.liquid.union.sdk.UnionBannerAd (ad SDK not served by Maven Central): a plain
// stand-in with no network and nothing paid.
package com.liquid.union.sdk;

public class UnionBannerAd {

    /** Frees the banner; the stand-in shows none. */
    public void release() {
    }
}

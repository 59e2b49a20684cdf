// Stands in for com.liquid.union.sdk.UnionBannerAd (ad SDK not served by Maven Central): a plain
// stand-in with no network and nothing paid.
package com.liquid.union.sdk;

public class UnionBannerAd {

    private boolean released;

    /** Frees the banner; it is not shown again. */
    public void release() {
        released = true;
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener base (ads are not rebuilt here).
 */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

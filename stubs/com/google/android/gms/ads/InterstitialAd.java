package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial (ads are not rebuilt here): it shows nothing, answers not
 * loaded unless a test sets loaded, and keeps the listener that only a test's own call closes.
 */
public class InterstitialAd {

    public boolean loaded;
    public AdRequest request;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }
}

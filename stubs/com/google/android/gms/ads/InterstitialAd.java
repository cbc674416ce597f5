package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.a.b_2;

/**
 * Stand-in for the ads SDK's interstitial (ads are not rebuilt here): it shows nothing, answers not
 * loaded unless a test sets a.loaded, and keeps the listener that only a test's own call closes.
 */
public class InterstitialAd {

    public final Inner a = new Inner();
    public b_2 listener;

    public InterstitialAd(Context context) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public static class Inner {

        public boolean loaded;
        public AdRequest request;

        /** Load with this request. */
        public void a(AdRequest request) {
            this.request = request;
        }

        /** Is an ad loaded? */
        public boolean b() {
            return loaded;
        }

        /** Show the ad. */
        public void c() {
        }
    }
}

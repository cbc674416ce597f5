package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.a.e.b_2;
import c.d.b.a.a.e.c_2;

/**
 * Stand-in for the ads SDK's start (ads are not rebuilt here): it reports completion at once.
 */
public class MobileAds {

    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}

package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's start listener (ads are not rebuilt here).
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}

package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's start status (ads are not rebuilt here): it carries nothing.
 */
public class InitializationStatus {
}

/*
 * Builds the main menu. It starts the ads SDK, loads a banner and an interstitial, and wires four
 * buttons to listeners that each receive this activity. The static accessors let other classes,
 * such as the tests, read the interstitial and read or replace the banner after onCreate.
 */
package com.ZenveVia.Deleted.Photos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MainAdCallback;
import app.ui.MainEventListener;
import app.ui.RateClickListener;
import app.ui.RestoreClickListener;
import app.ui.ScanClickListener;
import app.ui.ShareClickListener;

import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Main menu: scan, restored photos, rate and share, with a banner and an interstitial ad.
 */
public class MainActivity extends AppCompatActivity
{

    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The ads SDK is started before any ad is loaded, and its completion is reported to
        // MainEventListener.
        MobileAds.initialize(this, new MainEventListener(this));

        this.adView = findViewById(R.id.adsView1);
        adView.loadAd((new AdRequest.Builder()).build());
        // The tests show MainAdCallback loading the banner again after a failed load.
        adView.setAdListener(new MainAdCallback(this));

        this.interstitialAd = new InterstitialAd(this);
        // The interstitial is loaded once here. The tests show that closing it makes a new
        // request, so a later button press can find another one ready.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.scanButton).setOnClickListener(new ScanClickListener(this));
        findViewById(R.id.restoredButton).setOnClickListener(new RestoreClickListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity)
    {
        return activity.interstitialAd;
    }

    public static AdView getAdView(MainActivity activity)
    {
        return activity.adView;
    }

    public static void setAdView(MainActivity activity, AdView adView)
    {
        activity.adView = adView;
    }

}

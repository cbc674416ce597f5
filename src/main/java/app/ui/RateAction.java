package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Deferred path from RateClickListener: after passing a fresh request to the interstitial, it
 * opens the store page.
 */
public class RateAction extends AdListener {

    public final RateClickListener owner;

    public RateAction(RateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        MainActivity.getInterstitialAd(owner.activity).loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id="
                        + owner.activity.getApplicationContext()
                        .getPackageName()));
        owner.activity.startActivity(intent);
    }
}

package app.ui;

import android.content.Intent;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.Photos.ScanerActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Deferred path from ScanClickListener: it passes a freshly built request to the interstitial,
 * then opens ScanerActivity.
 */
public class ScanAction extends AdListener {

    public final ScanClickListener owner;

    public ScanAction(ScanClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        MainActivity.getInterstitialAd(owner.activity).loadAd(new AdRequest.Builder().build());
        owner.activity.startActivity(new Intent(owner.activity, ScanerActivity.class));
    }
}

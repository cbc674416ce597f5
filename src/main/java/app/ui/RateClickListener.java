/*
 * Handles the rate button. When an interstitial is loaded, it shows the ad and hands the store
 * opening to RateAction. Otherwise it opens the app's store page at once.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ZenveVia.Deleted.Photos.MainActivity;

public class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.getInterstitialAd(activity).isLoaded()) {
            MainActivity.getInterstitialAd(activity)
                    .show();
            // The listener is attached after show, so closing the ad triggers RateAction rather
            // than any earlier listener.
            MainActivity.getInterstitialAd(activity).setAdListener(new RateAction(this));
        } else {
            // The market URI is built from this app's own package name.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + activity.getApplicationContext()
                            .getPackageName()));
            activity.startActivity(intent);
        }
    }
}

/*
 * Handles the scan button. When an interstitial is loaded, it shows the ad and defers opening the
 * scan screen to ScanAction, which runs once the ad closes. Otherwise it opens the scan screen
 * directly.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.Photos.ScanerActivity;

public class ScanClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (MainActivity.getInterstitialAd(activity).isLoaded()) {
            MainActivity.getInterstitialAd(activity)
                    .show();
            MainActivity.getInterstitialAd(activity).setAdListener(new ScanAction(this));
        } else {
            activity.startActivity(new Intent(activity, ScanerActivity.class));
        }
    }
}

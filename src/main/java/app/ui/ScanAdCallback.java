/*
 * Retries the scan screen's banner when an ad fails to load.
 */
package app.ui;

import com.ZenveVia.Deleted.Photos.ScanerActivity;
import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ScanAdCallback extends AdListener {

    public final ScanerActivity activity;

    public ScanAdCallback(ScanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The banner view is looked up again and stored on the activity whatever the error code,
        // then sent a new request.
        ScanerActivity.setAdView(activity, activity.findViewById(R.id.adsView2));
        ScanerActivity.getAdView(activity).loadAd(new AdRequest.Builder().build());
    }
}

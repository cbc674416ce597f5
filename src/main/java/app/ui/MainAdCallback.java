package app.ui;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MainAdCallback extends AdListener {

    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Whatever error code arrives, the banner view is looked up again and given a new request.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        MainActivity.setAdView(activity, activity.findViewById(R.id.adsView1));
        MainActivity.getAdView(activity).loadAd(new AdRequest.Builder().build());
    }
}

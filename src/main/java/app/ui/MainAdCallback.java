package app.ui;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdView;

public class MainAdCallback extends b_2 {

    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Whatever int arrives, the banner view is looked up again and given a new d_2 value.
     */
    @Override
    public void a(int i) {
        MainActivity.setAdView(activity, (AdView) activity.findViewById(R.id.adsView1));
        MainActivity.getAdView(activity).a(new d_2.a_2().a());
    }
}

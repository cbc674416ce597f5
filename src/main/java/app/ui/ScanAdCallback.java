package app.ui;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.ZenveVia.Deleted.Photos.ScanerActivity;
import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdView;

public class ScanAdCallback extends b_2 {

    public final ScanerActivity activity;

    public ScanAdCallback(ScanerActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as MainAdCallback, but for this screen's own banner, adsView2.
     */
    @Override
    public void a(int i) {
        ScanerActivity.setAdView(activity, (AdView) activity.findViewById(R.id.adsView2));
        ScanerActivity.getAdView(activity).a(new d_2.a_2().a());
    }
}

package app.ui;

import android.content.Intent;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.ZenveVia.Deleted.Photos.MainActivity;
import com.ZenveVia.Deleted.Photos.ScanerActivity;

/**
 * Deferred path from ScanClickListener: it passes a freshly built d_2 value to the interstitial's
 * inner object, then opens ScanerActivity.
 */
public class ScanAction extends b_2 {

    public final ScanClickListener owner;

    public ScanAction(ScanClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        MainActivity.getInterstitialAd(owner.activity).a.a(new d_2.a_2().a().a);
        owner.activity.startActivity(new Intent(owner.activity, ScanerActivity.class));
    }
}

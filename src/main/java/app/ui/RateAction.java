package app.ui;

import android.content.Intent;
import android.net.Uri;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;

import com.ZenveVia.Deleted.Photos.MainActivity;

/**
 * Deferred path from RateClickListener: after passing a fresh d_2 value to the interstitial, it
 * opens the store page.
 */
public class RateAction extends b_2 {

    public final RateClickListener owner;

    public RateAction(RateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        MainActivity.getInterstitialAd(owner.activity).a.a(new d_2.a_2().a().a);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id="
                        + owner.activity.getApplicationContext()
                        .getPackageName()));
        owner.activity.startActivity(intent);
    }
}

package c.d.b.a.a;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's built request (ads are not rebuilt here); a is the request that the
 * banner and the interstitial take.
 */
public class d_2 {

    public final AdRequest a = new AdRequest.Builder().build();

    public static class a_2 {

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}

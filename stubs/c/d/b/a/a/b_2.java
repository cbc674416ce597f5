package c.d.b.a.a;

/**
 * Stand-in for the ads SDK's ad listener base (ads are not rebuilt here).
 */
public class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }
}

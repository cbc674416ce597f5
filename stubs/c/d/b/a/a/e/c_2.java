package c.d.b.a.a.e;

/**
 * Stand-in for the ads SDK's start listener (ads are not rebuilt here).
 */
public interface c_2 {

    void a(b_2 status);
}

package c.d.b.a.a.e;

/**
 * Stand-in for the ads SDK's start status (ads are not rebuilt here): it carries nothing.
 */
public class b_2 {
}

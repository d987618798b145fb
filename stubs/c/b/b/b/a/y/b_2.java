// Stand-in for the mobile ads SDK's interstitial load callback, under its shortened name (outside
// code, not served here).
package c.b.b.b.a.y;

import c.b.b.b.a.k;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(k loadAdError);

    /** The ad loaded. */
    public abstract void b(Object ad);
}

// Stand-in for the mobile ads SDK's ad request builder, under its shortened name (outside code,
// not served here).
package c.b.b.b.a.e_2;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}

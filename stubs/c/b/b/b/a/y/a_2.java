// Stand-in for the mobile ads SDK's interstitial ad, under its shortened name (outside code, not
// served here). A load hands back an ad on the main thread, as the SDK does; showing it shows
// nothing and runs its dismissal callback at once.
package c.b.b.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    private Runnable dismissCallback;

    /** Loads an interstitial for the ad unit; the callback receives it once loaded. */
    public static void a(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Never reports a failure and ignores the ad unit and the request; the SDK can
                // report a load error instead.
                callback.b(new a_2());
            }
        });
    }

    /** Sets what runs when the shown ad is dismissed. */
    public void b(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        dismissCallback.run();
    }
}

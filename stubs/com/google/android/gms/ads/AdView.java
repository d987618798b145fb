// Stand-in for the mobile ads SDK's banner view (outside code, not served here). It fetches no
// ad, so the banner stays an empty slot in the layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.b.a.f;

public class AdView extends FrameLayout {
    private f adSize;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f adSize) {
        // Setting the size again is allowed here; the SDK's AdView throws once a size is set.
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // Nothing is fetched: the slot stays empty.
    }
}

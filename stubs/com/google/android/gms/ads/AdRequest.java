// Stand-in for the mobile ads SDK's ad request (outside code, not served here); it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    /**
     * Offers only build(), unlike the SDK's builder, which also takes keywords and extras.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the mobile ads SDK's adaptive banner size, under its shortened name (outside code,
// not served here).
package c.b.b.b.a;

import android.content.Context;

public final class f {
    public final int width;

    private f(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static f a(Context context, int width) {
        // Ignores the context and keeps only the width; the SDK's adaptive size also computes a
        // height.
        return new f(width);
    }
}

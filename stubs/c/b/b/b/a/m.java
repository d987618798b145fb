// Stand-in for the mobile ads SDK's entry point, under its shortened name (outside code, not served
// here). m(Context) initialises it; l and k are the string and drawable-by-name look-ups the app
// calls through it, done against the app's own resources.
package c.b.b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class m {
    private static Context context;

    public static void m(Context context) {
        m.context = context.getApplicationContext();
    }

    /** The string resource with that id. */
    public static String l(int id) {
        return context.getString(id);
    }

    /** The drawable resource with that name. */
    public static Drawable k(String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return ContextCompat.getDrawable(context, id);
    }
}

/*
 * Test helpers shared by CommandListTest and GuidesTest. home starts the launcher screen. next
 * follows each started intent into a real activity. layOut forces measure and layout, so
 * RecyclerView rows exist before row reads them. Screens are chained by intent, so each helper
 * call depends on the last tap made on the previous screen.
 */
package hv84.commandsalexa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.activity.SplashActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Drives the app as its user does: from the splash, through the screens each tap opens. */
final class AppRun {
    private AppRun() {}

    /** Starts the app at its launcher and waits out the splash: the home screen. */
    static ListCategoryActivity home() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by five seconds, so delayed work the splash posted runs,
        // including starting the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return next(splash, ListCategoryActivity.class);
    }

    /** The screen that the last tap on this one started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the tap started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return layOut(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Measures and lays the screen out, so that its lists bind their rows. */
    static <T extends Activity> T layOut(T activity) {
        View decor = activity.getWindow().getDecorView();
        // The screen is measured and laid out twice at a fixed 1080 by 1920 size, idling the
        // looper after each pass, so work posted during one pass has settled before rows are read.
        for (int i = 0; i < 2; i++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.RvMain);
    }

    /** The row at that position of the screen's list, laid out. */
    static View row(Activity activity, int position) {
        layOut(activity);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so a
        // position beyond the screen fails with a NullPointerException.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Robolectric tests of the first screen after the splash: the home grid of categories in its
 * order, the app-wide category list and interstitial, the banner slot's width and the random
 * showing of the interstitial.
 */
package hv84.commandsalexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.global.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashOpensTheHomeGridOfCategoriesInTheirOrder() {
        ListCategoryActivity home = AppRun.home();

        RecyclerView grid = AppRun.list(home);
        // The home grid has two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) AppRun.row(home, i).findViewById(R.id.TvName)).getText().toString());
        }
        // The user's sayings and the favourites come first, then the four bundled categories;
        // these six tiles match MyApp's six categories.
        assertEquals(Arrays.asList("Your sayings", "Favourites", "Smart Home", "Music", "Weather & News", "Fun"), names);
        assertNotNull(MyApp.getInstance().interstitialAd);
        assertEquals(6, MyApp.getInstance().categories.size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theBannerSlotFitsTheScreenWidthAndTheInterstitialShowsAtRandom() {
        ListCategoryActivity home = AppRun.home();

        assertEquals(411, MyApp.getInstance().getAdSize(home).width);
        // The banner slot wraps its content rather than taking a fixed height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, home.findViewById(R.id.LayAd).getLayoutParams().height);
        int shown = 0;
        // Any ad that is shown must be the interstitial MyApp holds. Over 200 tries, the test
        // accepts any mix of shown and skipped but not all of one.
        for (int i = 0; i < 200; i++) {
            c.b.b.b.a.y.a_2 ad = MyApp.getInstance().showRandomAd();
            if (ad != null) {
                assertSame(MyApp.getInstance().interstitialAd, ad);
                shown++;
            }
        }
        assertTrue(shown > 0 && shown < 200);
    }
}

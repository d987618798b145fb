/*
 * Robolectric tests of the guide screens, reached from the home screen's configure button. The
 * first test opens a guide's articles and checks that their HTML bodies are rendered as text. The
 * second opens the skill list and one skill's steps. Both tests walk back with each screen's
 * IbBack and check that the screen finishes.
 */
package hv84.commandsalexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import hv84.commandsalexa.activity.ConfigureActivity;
import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.activity.ListConfigureActivity;
import hv84.commandsalexa.activity.ListSmartHomeActivity;
import hv84.commandsalexa.activity.SmartHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static ListConfigureActivity guides() {
        ListCategoryActivity home = AppRun.home();
        // The configure button starts the guide list, which next then builds and lays out.
        home.findViewById(R.id.IbConfigure).performClick();
        return AppRun.next(home, ListConfigureActivity.class);
    }

    private static void back(Activity screen) {
        screen.findViewById(R.id.IbBack).performClick();
        // isFinishing shows that the back listener ran and called finish.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aGuideShowsItsArticlesWithTheirHtmlRendered() {
        ListConfigureActivity guides = guides();
        // Six guides are listed. The fourth row's name is checked to confirm their order.
        assertEquals(6, AppRun.list(guides).getAdapter().getItemCount());
        assertEquals("Computer", text(AppRun.row(guides, 3), R.id.TvName));

        // Row 0 opens an article screen, ConfigureActivity, whose title and six articles are
        // checked.
        AppRun.row(guides, 0).performClick();
        ConfigureActivity setup = AppRun.next(guides, ConfigureActivity.class);

        assertEquals("Setup Device", text(setup.getWindow().getDecorView(), R.id.TvTitle));
        assertEquals(6, AppRun.list(setup).getAdapter().getItemCount());
        View article = AppRun.row(setup, 0);
        assertEquals("DOWNLOAD THE ALEXA APP AND SIGN IN", text(article, R.id.TvTitle));
        String body = text(article, R.id.TvContent);
        assertTrue(body.startsWith("Download the Alexa app and sign in."));
        assertTrue(body.contains("Tip:Before"));
        // The article body is HTML rendered into the text view, so the raw break tag must not
        // appear in the text.
        assertFalse(body.contains("<br/>"));
        View wifi = AppRun.row(setup, 2);
        assertEquals("CONNECT AMAZON ECHO (2ND GENERATION) TO A WI-FI NETWORK", text(wifi, R.id.TvTitle));
        assertTrue(text(wifi, R.id.TvContent).contains("Wi-Fi network"));
        back(setup);
        back(guides);
    }

    @Test
    public void smartHomeListsTheSkillsAndASkillShowsItsSteps() {
        ListConfigureActivity guides = guides();
        // Row 1 of the guide list opens the skill list, ListSmartHomeActivity, rather than an
        // article screen.
        AppRun.row(guides, 1).performClick();
        ListSmartHomeActivity skills = AppRun.next(guides, ListSmartHomeActivity.class);
        // Ten skills are listed, and row 3 is the skill opened below.
        assertEquals(10, AppRun.list(skills).getAdapter().getItemCount());
        assertEquals("Connect with Philips Hue", text(AppRun.row(skills, 3), R.id.TvName));

        // ListSmartHomeItemListener passes position 3 to openSmartHomeItem, which starts that
        // skill's step screen with five steps.
        AppRun.row(skills, 3).performClick();
        SmartHomeActivity hue = AppRun.next(skills, SmartHomeActivity.class);

        assertEquals("Connect with Philips Hue", text(hue.getWindow().getDecorView(), R.id.TvTitle));
        assertEquals(5, AppRun.list(hue).getAdapter().getItemCount());
        assertEquals("1. SET UP THE AMAZON ECHO", text(AppRun.row(hue, 0), R.id.TvTitle));
        back(hue);
        back(skills);
    }
}

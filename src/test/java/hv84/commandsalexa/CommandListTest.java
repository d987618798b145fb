/*
 * End-to-end Robolectric tests of the command lists, driven through AppRun from the launcher. They
 * cover search and clear, speech, starring into favourites, adding and deleting the user's
 * sayings, shutting down speech when screens are destroyed, and the review prompt's two buttons.
 * Each test gets a fresh database and fresh preferences, so row counts start from the built-in
 * data alone. Rows are located by adapter position, so the expected texts depend on the order each
 * query returns.
 */
package hv84.commandsalexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.AddParagraphActivity;
import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.activity.ListParagraphActivity;
import hv84.commandsalexa.global.MyApp;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class CommandListTest {
    /**
     * Home tile positions used by open, in the grid adapter's order.
     */
    private static final int YOUR_SAYINGS = 0, FAVOURITES = 1, SMART_HOME = 2, MUSIC = 3;

    /** Opens the home screen's tile at that position. */
    private static ListParagraphActivity open(ListCategoryActivity home, int tile) {
        // Clicking the tile's row starts ListParagraphActivity. next checks the intent and builds
        // that screen already laid out.
        AppRun.row(home, tile).performClick();
        return AppRun.next(home, ListParagraphActivity.class);
    }

    private static String text(Activity list, int position) {
        return ((TextView) AppRun.row(list, position).findViewById(R.id.TvText)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than the rows on screen, so the count does not depend on
     * layout.
     */
    private static int rows(Activity list) {
        return AppRun.list(list).getAdapter().getItemCount();
    }

    @Test
    public void searchFiltersOnlyThisCategoryAndClearShowsItWhole() {
        ListParagraphActivity smartHome = open(AppRun.home(), SMART_HOME);

        // Each setText fires the search watcher, so the adapter is requeried at once. The filter
        // applies only within the category.
        smartHome.searchEditText.setText("lights");
        assertEquals(2, rows(smartHome));
        assertEquals("Alexa, turn on the living room lights", text(smartHome, 0));
        smartHome.searchEditText.setText("play");
        // A text with no match in this category leaves the list empty.
        assertEquals(0, rows(smartHome));

        // Clear empties the field, and the empty filter brings back all 4 commands of the
        // category.
        smartHome.findViewById(R.id.IbClear).performClick();
        assertEquals("", smartHome.searchEditText.getText().toString());
        assertEquals(4, rows(smartHome));
    }

    @Test
    public void aRowIsSpokenAndBackLeavesTheList() {
        ListParagraphActivity music = open(AppRun.home(), MUSIC);
        ShadowTextToSpeech tts = shadowOf(music.tts);
        // The test fires the captured init listener with SUCCESS itself, so the US locale is set
        // before the row is spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Tapping row 1 speaks it through the screen's tts; its text is the last spoken text
        // asserted below.
        AppRun.row(music, 1).performClick();
        music.findViewById(R.id.IbBack).performClick();

        assertEquals(Locale.US, tts.getCurrentLanguage());
        assertEquals("Alexa, pause", tts.getLastSpokenText());
        assertTrue(music.isFinishing());
    }

    @Test
    public void aStarredCommandIsListedInFavourites() {
        ListCategoryActivity home = AppRun.home();
        ListParagraphActivity music = open(home, MUSIC);

        // Row 2 of the music list is starred. Because toggleSaved writes to the database, the
        // favourites screen opened afterwards finds it when it queries.
        AppRun.row(music, 2).findViewById(R.id.IbSaved).performClick();
        ListParagraphActivity favourites = open(home, FAVOURITES);

        assertEquals(1, rows(favourites));
        assertEquals("Alexa, turn the volume up", text(favourites, 0));
        ImageButton star = AppRun.row(favourites, 0).findViewById(R.id.IbSaved);
        // The star is compared by the resource id its drawable was created from, confirming that a
        // saved row draws the checked icon.
        assertEquals(R.drawable.ic_favorite_checked, shadowOf(star.getDrawable()).getCreatedFromResId());
        // The favourites list hides the add button.
        assertEquals(View.GONE, favourites.findViewById(R.id.IbAdd).getVisibility());
    }

    @Test
    public void aNewSayingIsSavedTrimmedAndListed() {
        ListParagraphActivity yours = open(AppRun.home(), YOUR_SAYINGS);
        // On a fresh database the user's list starts with no rows.
        assertEquals(0, rows(yours));

        yours.findViewById(R.id.IbAdd).performClick();
        // The add screen is started for a result. The captured request lets the test build that
        // screen and later deliver the result back.
        ShadowActivity.IntentForResult request = shadowOf(yours).getNextStartedActivityForResult();
        AddParagraphActivity add = Robolectric.buildActivity(AddParagraphActivity.class, request.intent).setup().get();
        ((EditText) add.findViewById(R.id.EtText)).setText("  Alexa, good night  ");
        // The typed text has leading and trailing spaces, so the later text comparison shows that
        // the saved saying is trimmed.
        add.findViewById(R.id.IbSave).performClick();

        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Delivering RESULT_OK is what makes the list reload and show the new row.
        shadowOf(yours).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(1, rows(yours));
        assertEquals("Alexa, good night", text(yours, 0));
        // The user's own saying shows its delete button.
        assertEquals(View.VISIBLE, AppRun.row(yours, 0).findViewById(R.id.IbDel).getVisibility());
    }

    @Test
    public void aBlankSayingIsRefusedAndBackSavesNothing() {
        ListParagraphActivity yours = open(AppRun.home(), YOUR_SAYINGS);
        yours.findViewById(R.id.IbAdd).performClick();
        // Here next builds the add screen from the plain started intent, and no result is ever
        // delivered.
        AddParagraphActivity add = AppRun.next(yours, AddParagraphActivity.class);

        ((EditText) add.findViewById(R.id.EtText)).setText("   ");
        add.findViewById(R.id.IbSave).performClick();
        // Whitespace alone is refused, and the screen stays open.
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.EtText)).setText("Alexa, not this one");
        // Back after typing a valid saying must still store nothing.
        add.findViewById(R.id.IbBack).performClick();
        assertTrue(add.isFinishing());
        // Querying category 1000 with an empty filter finds no rows, so neither attempt reached
        // the database.
        assertEquals(0, new CommandsDatabase(add).queryParagraphs(1000, "").size());
    }

    @Test
    public void deleteRemovesTheSayingFromTheListAndTheDatabase() {
        // Inserted before the list opens, so it shows as the only row.
        new CommandsDatabase(MyApp.getInstance()).insertParagraph("Alexa, good morning");
        ListParagraphActivity yours = open(AppRun.home(), YOUR_SAYINGS);
        assertEquals(1, rows(yours));

        AppRun.row(yours, 0).findViewById(R.id.IbDel).performClick();

        // Deleting must update both the adapter and the database.
        assertEquals(0, rows(yours));
        assertEquals(0, new CommandsDatabase(yours).queryParagraphs(1000, "").size());
    }

    private static ActivityController<ListParagraphActivity> openController(ListCategoryActivity home, int tile) {
        AppRun.row(home, tile).performClick();
        // Returns the controller rather than the activity, so a test can drive pause, stop and
        // destroy itself.
        return Robolectric.buildActivity(ListParagraphActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void leavingTheHomeAndListScreensShutsTheirSpeechDown() {
        // The home screen is built directly, without the splash or layOut, because only its
        // lifecycle matters here.
        ActivityController<ListCategoryActivity> home = Robolectric.buildActivity(ListCategoryActivity.class).setup();
        ActivityController<ListParagraphActivity> music = openController(home.get(), MUSIC);
        TextToSpeech homeTts = home.get().tts, musicTts = music.get().tts;

        // Both screens are destroyed in stack order, list first, and each must shut down its own
        // engine.
        music.pause().stop().destroy();
        home.pause().stop().destroy();

        assertTrue(shadowOf(homeTts).isShutdown());
        assertTrue(shadowOf(musicTts).isShutdown());
    }

    /** Starts the list until the review prompt, shown one start in ten, comes up. */
    private static AlertDialog reviewPrompt(ActivityController<ListParagraphActivity> list) {
        // Each cycle runs pause, stop, start and resume. The loop stops at the first dialog or
        // after 300 cycles, and null comes back if no dialog showed.
        for (int i = 0; i < 300 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            list.pause().stop().start().resume();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void reviewOkRecordsItAndOpensTheStorePageAndThePromptStops() {
        ActivityController<ListParagraphActivity> list = openController(AppRun.home(), SMART_HOME);

        reviewPrompt(list).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click handling and the activity start settle before the
        // asserts run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MyApp.getInstance().preferences.getBoolean("pref_reviewed", false));
        Intent store = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI carries the app's package name.
        assertEquals("market://details?id=hv84.commandsalexa", store.getData().toString());
        // reset forgets the dialog already shown, so any dialog seen over the next 50 starts would
        // be a new prompt. None may appear once pref_reviewed is set.
        ShadowAlertDialog.reset();
        for (int i = 0; i < 50; i++) {
            list.pause().stop().start().resume();
        }
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void reviewCancelClosesThePromptAndRecordsNothing() {
        ActivityController<ListParagraphActivity> list = openController(AppRun.home(), SMART_HOME);
        AlertDialog prompt = reviewPrompt(list);

        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prompt.isShowing());
        // contains is used rather than getBoolean, to check that the key was never written at all.
        assertFalse(MyApp.getInstance().preferences.contains("pref_reviewed"));
        // No store page was started.
        assertEquals(null, shadowOf(list.get()).getNextStartedActivity());
    }
}

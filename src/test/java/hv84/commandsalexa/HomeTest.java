/*
 * Robolectric tests of the home screen, ListCategoryActivity. Each test starts from AppRun.home()
 * and drives the screen through clicks and the search field. It then reads the recycler view's
 * adapter and rows, and the app-wide interstitial slot held by MyApp. The tests cover three paths:
 * a tile that opens its category's paragraph list, a search that swaps the two-column category
 * grid for a one-column paragraph list until the clear button swaps it back, and result rows that
 * speak their text and toggle a favourite. The favourite test reads the database through
 * queryParagraphs(-1, ""), the list that starring fills and unstarring empties.
 */
package hv84.commandsalexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.activity.ListParagraphActivity;
import hv84.commandsalexa.global.MyApp;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Reads the text of the TextView with that id inside one row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The search runs from the text change alone, so no button is pressed before the rows are
     * read.
     */
    private static void search(ListCategoryActivity home, String text) {
        ((EditText) home.findViewById(R.id.EtSearch)).setText(text);
        AppRun.layOut(home);
    }

    @Test
    public void aTileOpensItsCategoryOnceTheInterstitialIsDismissed() {
        ListCategoryActivity home = AppRun.home();
        assertNotNull(MyApp.getInstance().interstitialAd);

        // Row 3 is the Music tile, by the grid order checked in StartTest (Your sayings,
        // Favourites, Smart Home, Music).
        AppRun.row(home, 3).performClick();

        ListParagraphActivity music = AppRun.next(home, ListParagraphActivity.class);
        assertEquals("Music", ((TextView) music.findViewById(R.id.TvTitle)).getText().toString());
        assertEquals(4, AppRun.list(music).getAdapter().getItemCount());
        assertEquals("Alexa, play some jazz music", text(AppRun.row(music, 0), R.id.TvText));
    }

    @Test
    public void withNoInterstitialLoadedATileOpensAtOnceAndAnotherLoadStarts() {
        ListCategoryActivity home = AppRun.home();
        View tile = AppRun.row(home, 2);
        // Clearing the slot after the tile is fetched makes the click take the path with no ad.
        MyApp.getInstance().interstitialAd = null;

        tile.performClick();

        Class<?> opened = ListParagraphActivity.class;
        // The category opens at once, before any looper work runs.
        assertEquals(opened.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(MyApp.getInstance().interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MyApp.getInstance().interstitialAd);
    }

    @Test
    public void searchListsTheMatchesOfEveryCategoryAndClearBringsTheGridBack() {
        ListCategoryActivity home = AppRun.home();
        RecyclerView list = AppRun.list(home);

        search(home, "play");

        assertSame(home.paragraphAdapter, list.getAdapter());
        // One column shows that the search list has replaced the two-column grid.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // "play" matches two texts across the whole database, and none of them comes from the
        // user.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alexa, play some jazz music", text(AppRun.row(home, 0), R.id.TvText));
        assertEquals("Alexa, play the news", text(AppRun.row(home, 1), R.id.TvText));
        // Result rows hide the delete button.
        assertEquals(View.GONE, AppRun.row(home, 0).findViewById(R.id.IbDel).getVisibility());

        home.findViewById(R.id.IbClear).performClick();

        // Clear empties the field and brings back the category adapter and the two-column grid.
        assertEquals("", home.searchEditText.getText().toString());
        assertSame(home.categoryAdapter, list.getAdapter());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void aSearchThatMatchesNothingListsNothing() {
        ListCategoryActivity home = AppRun.home();

        search(home, "xyzzy");

        // A search with no match still shows the paragraph adapter, empty, rather than the grid.
        assertSame(home.paragraphAdapter, AppRun.list(home).getAdapter());
        assertEquals(0, AppRun.list(home).getAdapter().getItemCount());
    }

    @Test
    public void aResultRowIsSpokenInEnglish() {
        ListCategoryActivity home = AppRun.home();
        ShadowTextToSpeech tts = shadowOf(home.tts);
        // A successful init is reported by hand, so the engine is ready before the row is clicked.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        search(home, "jazz");

        AppRun.row(home, 0).performClick();

        assertEquals(Locale.US, tts.getCurrentLanguage());
        assertEquals("Alexa, play some jazz music", tts.getLastSpokenText());
    }

    @Test
    public void theStarOfAResultFavouritesItThenUnfavouritesIt() {
        ListCategoryActivity home = AppRun.home();
        search(home, "jazz");
        ImageButton star = AppRun.row(home, 0).findViewById(R.id.IbSaved);

        star.performClick();

        assertEquals(R.drawable.ic_favorite_checked, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Category -1 lists the starred paragraphs, so the starred jazz command is its first row.
        assertEquals("Alexa, play some jazz music", new CommandsDatabase(home).queryParagraphs(-1, "").get(0).text);

        star.performClick();

        assertEquals(R.drawable.ic_favorite_unchecked, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Unstarring removes it, leaving the favourites list empty.
        assertEquals(0, new CommandsDatabase(home).queryParagraphs(-1, "").size());
    }
}

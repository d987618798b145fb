/*
 * Robolectric tests of the database start-up that runs when the app opens. On a first start, the
 * bundled Commands.db is copied from the assets. An older file (version 7 here) is replaced by the
 * bundled version 8, and the user's own sayings (category 1000) and starred rows are carried
 * across. Each test only prepares or checks the file at the app's database path, then starts the
 * app through AppRun.home(). The preference keys pref_db_backup and pref_db_updated show whether a
 * backup ran.
 */
package hv84.commandsalexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.db.CommandsDatabase;
import app.model.Paragraph;

import hv84.commandsalexa.global.MyApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * The test application context, which gives the database path.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences preferences() {
        return MyApp.getInstance().preferences;
    }

    @Test
    public void anOlderDatabaseIsReplacedAndTheUsersSayingsAndFavouritesComeBack() {
        File file = context.getDatabasePath("Commands.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // A version 7 file with the paragraphs table shape. Rows 2 and 4 are user sayings
        // (category 1000) and row 4 is starred; rows 1 and 3 are category 1 rows, and row 1 is
        // starred.
        old.execSQL("CREATE TABLE paragraphs (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, categoryId INTEGER, orders INTEGER, saved INTEGER)");
        old.execSQL("INSERT INTO paragraphs VALUES (1, 'Alexa, play some jazz music', 1, 1, 1)");
        old.execSQL("INSERT INTO paragraphs VALUES (2, 'Alexa, good night', 1000, 1, 0)");
        old.execSQL("INSERT INTO paragraphs VALUES (3, 'Alexa, pause', 1, 2, 0)");
        old.execSQL("INSERT INTO paragraphs VALUES (4, 'Alexa, good morning', 1000, 2, 1)");
        // Version 7 is below the helper's 8, so this file is read for the backup and then
        // replaced.
        old.setVersion(7);
        old.close();

        AppRun.home();

        CommandsDatabase db = new CommandsDatabase(context);
        ArrayList<Paragraph> sayings = db.queryParagraphs(1000, "");
        assertEquals(2, sayings.size());
        // Both sayings survive; good night, with orders 1, is expected first.
        assertEquals("Alexa, good night", sayings.get(0).text);
        // A starred saying comes back starred under its new id, and no bundled row takes its star.
        TreeSet<String> favourites = new TreeSet<>();
        for (Paragraph p : db.queryParagraphs(-1, "")) {
            favourites.add(p.text);
        }
        assertEquals(new TreeSet<>(Arrays.asList("Alexa, good morning", "Alexa, play some jazz music")), favourites);
        // Category 1 now holds the four bundled rows, not the old file's two.
        assertEquals(4, db.queryParagraphs(1, "").size());
        assertEquals(8, db.getReadableDatabase().getVersion());
        // After the restore, the backup key is left as an empty string and the updated flag is
        // true.
        assertEquals("", preferences().getString("pref_db_backup", null));
        assertTrue(preferences().getBoolean("pref_db_updated", false));
    }

    @Test
    public void aFirstStartCopiesTheBundledDatabaseAndBacksNothingUp() {
        // Each Robolectric test starts with an empty file system, so no database exists yet.
        assertFalse(context.getDatabasePath("Commands.db").exists());

        AppRun.home();

        assertTrue(context.getDatabasePath("Commands.db").exists());
        // The fresh copy holds the bundled 16 rows of category 0.
        assertEquals(16, new CommandsDatabase(context).queryParagraphs(0, "").size());
        // With no older file nothing is backed up, so neither key is ever written.
        assertFalse(preferences().contains("pref_db_backup"));
        assertFalse(preferences().contains("pref_db_updated"));
    }
}

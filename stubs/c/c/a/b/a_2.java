// Replacement for the asset database helper of an outside library, under its shortened name (not
// served in a form that fits: the served helper makes onCreate and onConfigure final). The first
// open copies assets/databases/<name> to the app's database path; a file older than the helper's
// version is handed to onUpgrade, still open, and then replaced by the bundled copy. After that
// the database opens as SQLiteOpenHelper opens it.
package c.c.a.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class a_2 extends SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final int version;
    private boolean prepared;

    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
        this.name = name;
        this.version = version;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        prepare();
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        prepare();
        return super.getReadableDatabase();
    }

    private void prepare() {
        if (prepared) {
            return;
        }
        File file = context.getDatabasePath(name);
        if (file.exists()) {
            SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            int oldVersion = old.getVersion();
            if (oldVersion < version) {
                onUpgrade(old, oldVersion, version);
            }
            old.close();
            if (oldVersion < version) {
                // Any older file is dropped and copied again, unlike SQLiteAssetHelper, which does
                // this only below its forced-upgrade version and otherwise runs upgrade scripts
                // from the assets.
                context.deleteDatabase(name);
            }
        }
        if (!file.exists()) {
            copyFromAssets(file);
        }
        prepared = true;
    }

    private void copyFromAssets(File file) {
        file.getParentFile().mkdirs();
        // Only the plain asset is read; SQLiteAssetHelper also accepts a zipped copy.
        try (InputStream in = context.getAssets().open("databases/" + name);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not copy the bundled database " + name, e);
        }
    }
}

/*
 * Runs the splash screen's startup work. It opens CommandsDatabase and, when pref_db_updated is
 * false, restores the paragraphs that backupToPrefs saved during an upgrade. It then sets the flag
 * back to true and empties the backup. Any exception in the database work is caught and ignored,
 * so ListCategoryActivity is still started when that work fails.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.activity.SplashActivity;
import hv84.commandsalexa.global.MyApp;

public class SplashLoadTask implements Runnable{

    public final SplashActivity activity;

    public SplashLoadTask(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try{
            CommandsDatabase cdb = new CommandsDatabase(MyApp.getInstance());
            // open the database once before the backup flag is checked
            cdb.getReadableDatabase();

            // The default of true means an install that never stored the flag skips the restore.
            boolean dbUpdate = MyApp.getInstance().preferences.getBoolean("pref_db_updated", true);
            if( !dbUpdate ){
                cdb.restoreFromBackup();
                // The flag is reset only after restoreFromBackup returns, so an exception there
                // leaves it false and the restore runs again on the next launch.
                SharedPreferences.Editor edt = MyApp.getInstance().preferences.edit();
                edt.putBoolean("pref_db_updated", true);
                edt.commit();
                edt = MyApp.getInstance().preferences.edit();
                edt.putString("pref_db_backup", "");
                edt.commit();
            }
            cdb.close();
        }catch (Exception e) {
        }

        // Reached whether or not the database block threw, so the list screen opens in both cases.
        Intent intent = new Intent( activity, ListCategoryActivity.class );
        activity.startActivity( intent );
    }

}

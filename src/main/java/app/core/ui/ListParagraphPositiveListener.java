/*
 * Positive-button handler for the review AlertDialog. It sets pref_reviewed first, then launches
 * an ACTION_VIEW intent built from the running package's name.
 */
package app.core.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import hv84.commandsalexa.activity.ListParagraphActivity;
import hv84.commandsalexa.global.MyApp;

/**
 * The review prompt's OK: records that the user reviewed, so the prompt stops, and opens the
 * app's store page.
 */
public class ListParagraphPositiveListener implements DialogInterface.OnClickListener {

    public final ListParagraphActivity activity;

    public ListParagraphPositiveListener( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the preferences object that the application set up when it was created.
        SharedPreferences.Editor edt = MyApp.getInstance().preferences.edit();
        edt.putBoolean("pref_reviewed", true);
        // commit writes synchronously, so the flag is stored before the next screen starts.
        edt.commit();
        // The URI is built from getPackageName, so it follows whatever application id the build
        // uses.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

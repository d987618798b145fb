/*
 * Negative-button handler for the review AlertDialog. onClick ignores which button fired and
 * touches neither the preferences nor any activity.
 */
package app.core.ui;

import android.content.DialogInterface;

import hv84.commandsalexa.activity.ListParagraphActivity;

/**
 * The review prompt's Cancel: closes the dialog and records nothing, so the prompt may come back.
 */
public class ListParagraphNegativeListener implements DialogInterface.OnClickListener {

    public final ListParagraphActivity activity;

    public ListParagraphNegativeListener( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

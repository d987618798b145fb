/*
 * Handles the add screen's back button by finishing that activity. Nothing reaches the database,
 * because saveParagraph is never called from here.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.AddParagraphActivity;

/**
 * Closes the add screen without saving.
 */
public class AddParagraphBackListener implements View.OnClickListener {

    public final AddParagraphActivity activity;

    public AddParagraphBackListener( AddParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

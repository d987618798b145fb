/*
 * Routes the add screen's save button to the static AddParagraphActivity.saveParagraph. The held
 * activity is passed in because that method is static and needs the screen it acts on.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.AddParagraphActivity;

/**
 * Saves the typed saying; saveParagraph keeps the screen open on blank input.
 */
public class AddParagraphSaveListener implements View.OnClickListener {

    public final AddParagraphActivity activity;

    public AddParagraphSaveListener( AddParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddParagraphActivity.saveParagraph(activity);
    }
}

/*
 * Back button of a command list. Finishing ListParagraphActivity returns the user to the home
 * screen that started it.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ListParagraphActivity;

/**
 * Closes the command list.
 */
public class ListParagraphBackListener implements View.OnClickListener {

    public final ListParagraphActivity activity;

    public ListParagraphBackListener( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

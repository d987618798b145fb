/*
 * Add button of a command list. It hands the held activity to the static
 * ListParagraphActivity.openAddParagraph, which starts AddParagraphActivity for a result.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ListParagraphActivity;

/**
 * Opens the add screen; the list reloads when it returns RESULT_OK.
 */
public class ListParagraphAddListener implements View.OnClickListener {

    public final ListParagraphActivity activity;

    public ListParagraphAddListener( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ListParagraphActivity.openAddParagraph(activity);
    }
}

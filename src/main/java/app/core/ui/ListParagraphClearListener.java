/*
 * Clear button of a command list's search field.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ListParagraphActivity;

/**
 * Empties the search field, which brings back the unfiltered list, and hides the keyboard.
 */
public class ListParagraphClearListener implements View.OnClickListener {

    public final ListParagraphActivity activity;

    public ListParagraphClearListener( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text fires ListParagraphSearchWatcher, which requeries this category with an empty
        // filter and so brings back the category's full list.
        activity.searchEditText.setText("");
        activity.hideKeyboard();
    }
}

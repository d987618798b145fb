/*
 * Watches a command list's search field; only afterTextChanged acts.
 */
package app.core.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.ListParagraphActivity;

/**
 * Reloads the list with this category's commands that contain the typed text.
 */
public class ListParagraphSearchWatcher implements TextWatcher {

    public final ListParagraphActivity activity;

    public ListParagraphSearchWatcher( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs on every change, including the empty text set by the clear button. An empty
        // filter returns the whole category. The new list replaces the old one, and
        // notifyDataSetChanged redraws all rows.
        activity.paragraphAdapter.paragraphs = new CommandsDatabase(activity).queryParagraphs(activity.categoryId, s.toString());
        activity.paragraphAdapter.notifyDataSetChanged();
    }
}

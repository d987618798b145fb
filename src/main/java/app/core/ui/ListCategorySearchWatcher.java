/*
 * Watches the home search field and swaps the RecyclerView between the two adapters held by the
 * activity. Only afterTextChanged acts, so every edit, including a programmatic setText, runs a
 * fresh query.
 */
package app.core.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.ListCategoryActivity;

/**
 * Typed text lists the matching commands of every category, in one column, in place of the
 * category grid; an empty field brings the two-column grid back.
 */
public class ListCategorySearchWatcher implements TextWatcher {

    public final ListCategoryActivity activity;

    public ListCategorySearchWatcher( ListCategoryActivity activity){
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
        String text = s.toString();
        if( text.length() > 0 ) {
            // A new CommandsDatabase is opened on each change. The result list replaces the
            // adapter's list before the adapter is attached, and setAdapter makes the view rebind,
            // so no notify call follows.
            activity.paragraphAdapter.paragraphs = new CommandsDatabase(activity).queryParagraphs(0, text);
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.recyclerView.setAdapter(activity.paragraphAdapter);
        } else {
            // Both branches set a new layout manager before the adapter, so the span count always
            // matches what the attached adapter shows.
            activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.recyclerView.setAdapter(activity.categoryAdapter);
        }
    }
}

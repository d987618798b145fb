/*
 * Clear button of the home screen's search field.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ListCategoryActivity;

/**
 * Empties the search field, which brings back the unfiltered list, and hides the keyboard.
 */
public class ListCategoryClearListener implements View.OnClickListener {

    public final ListCategoryActivity activity;

    public ListCategoryClearListener( ListCategoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Setting empty text fires ListCategorySearchWatcher.afterTextChanged, and its empty
        // branch restores the two-column category grid. The keyboard is hidden only after that.
        activity.searchEditText.setText("");
        activity.hideKeyboard();
    }
}

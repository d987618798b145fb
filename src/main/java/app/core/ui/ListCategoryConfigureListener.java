/*
 * Configure button on the home screen. It hands the held activity to the static
 * ListCategoryActivity.openConfigure, which starts the guide list that GuidesTest reaches through
 * this button.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ListCategoryActivity;

/**
 * Opens the setup guides from the home screen.
 */
public class ListCategoryConfigureListener implements View.OnClickListener {

    public final ListCategoryActivity activity;

    public ListCategoryConfigureListener( ListCategoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ListCategoryActivity.openConfigure(activity);
    }
}

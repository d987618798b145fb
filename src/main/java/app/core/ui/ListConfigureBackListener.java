/*
 * Back button of the guide list. Finishing ListConfigureActivity returns the user to the screen
 * that started it, the home screen in normal use.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ListConfigureActivity;

/**
 * Closes the guide list.
 */
public class ListConfigureBackListener implements View.OnClickListener {

    public final ListConfigureActivity activity;

    public ListConfigureBackListener( ListConfigureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

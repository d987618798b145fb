/*
 * Back button of the guide article screen. Finishing ConfigureActivity returns the user to
 * whichever screen started it, which in normal use is the guide list.
 */
package app.core.ui;

import android.view.View;

import hv84.commandsalexa.activity.ConfigureActivity;

/**
 * Closes the guide's articles.
 */
public class ConfigureBackListener implements View.OnClickListener {

    public final ConfigureActivity activity;

    public ConfigureBackListener( ConfigureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

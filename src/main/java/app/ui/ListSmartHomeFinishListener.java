/*
 * Closes the ListSmartHomeActivity it was built with when its view is clicked, after calling
 * c.c.a.d.d_2.b with the raw click resource.
 */
package app.ui;

import android.view.View;

import hv84.commandsalexa.R;
import hv84.commandsalexa.activity.ListSmartHomeActivity;

public class ListSmartHomeFinishListener implements View.OnClickListener {

    public final ListSmartHomeActivity activity;

    public ListSmartHomeFinishListener( ListSmartHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c.c.a.d.d_2.b(R.raw.click);
        activity.finish();
    }
}

/*
 * Item click of the skill list. It passes the activity and the tapped row's position to the static
 * ListSmartHomeActivity.openSmartHomeItem.
 */
package app.core.ui;

import app.adapter.ConfigureAdapter;

import hv84.commandsalexa.activity.ListSmartHomeActivity;

/**
 * Opens the tapped skill; the position is its index in MyApp skills.
 */
public class ListSmartHomeItemListener implements ConfigureAdapter.ConfigureViewHolder.ConfigureItemClickListener {

    public final ListSmartHomeActivity activity;

    public ListSmartHomeItemListener( ListSmartHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(ConfigureAdapter.ConfigureViewHolder holder) {
        // The position is read at click time, so a rebound holder reports its current row.
        ListSmartHomeActivity.openSmartHomeItem(activity, holder.getBindingAdapterPosition());
    }
}

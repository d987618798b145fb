/*
 * Item click of the guide list. It passes the activity and the tapped row's position to the static
 * ListConfigureActivity.openItem.
 */
package app.core.ui;

import app.adapter.ConfigureAdapter;

import hv84.commandsalexa.activity.ListConfigureActivity;

/**
 * Opens the tapped guide; the position is its index in MyApp categories.
 */
public class ListConfigureItemListener implements ConfigureAdapter.ConfigureViewHolder.ConfigureItemClickListener {

    public final ListConfigureActivity activity;

    public ListConfigureItemListener( ListConfigureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(ConfigureAdapter.ConfigureViewHolder holder) {
        // The position is read at click time rather than at bind time, so a holder that was
        // rebound reports its current row.
        ListConfigureActivity.openItem(activity, holder.getBindingAdapterPosition());
    }
}

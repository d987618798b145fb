/*
 * Lists MyApp.Category items in a RecyclerView using one of three row layouts chosen by style.
 * Each row shows a label and, when the layout has one, an icon. Both style and itemListener are
 * read in onCreateViewHolder, so set them before rows are created. Taps reach the listener with
 * the holder itself, and the holder keeps no reference to the item it shows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import c.b.b.b.a.m;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import java.util.ArrayList;

public class ConfigureAdapter extends RecyclerView.Adapter
{
    public ArrayList<MyApp.Category> items;

    /**
     * ICON_LEFT has no case of its own in onCreateViewHolder. Like any value other than ONLY_TEXT
     * and ICON_TOP, it falls to the default item_configure layout.
     */
    public ConfigureStyle style = ConfigureStyle.ICON_LEFT;
    public ConfigureViewHolder.ConfigureItemClickListener itemListener;

    public enum ConfigureStyle {ONLY_TEXT, ICON_TOP, ICON_LEFT };

    public ConfigureAdapter(ArrayList<MyApp.Category> items){
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConfigureViewHolder holder = (ConfigureViewHolder)viewHolder;
        MyApp.Category cat = items.get( position );
        // A layout without an IvImage view leaves icon null, so the image is only set when that
        // view exists.
        if( holder.icon != null)
            holder.icon.setImageDrawable( m.k(cat.iconName) );
        holder.label.setText( cat.name );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from( parent.getContext() );
        int layoutId;
        switch( style ) {
            case ONLY_TEXT:
                layoutId = R.layout.item_configure_only_text;
                break;
            case ICON_TOP:
                layoutId = R.layout.item_configure_icon_top;
                break;
            default:
                layoutId = R.layout.item_configure;
                break;
        }
        ViewGroup view = (ViewGroup)layoutInflater.inflate(layoutId, null);
        ConfigureViewHolder holder = new ConfigureViewHolder( view );
        // Each holder gets the listener present at creation time; reassigning itemListener later
        // does not update holders that already exist.
        holder.listener = itemListener;
        return holder;
    }

    public static class ConfigureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public interface ConfigureItemClickListener {
            void onItemClick(ConfigureViewHolder holder);
        }
        public ConfigureItemClickListener listener;

        public AppCompatImageView icon;
        public AppCompatTextView label;

        public ConfigureViewHolder(ViewGroup itemView) {
            super(itemView);
            this.icon = itemView.findViewById( R.id.IvImage );
            this.label = itemView.findViewById( R.id.TvName );
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener, the tap is ignored.
            if( listener != null) {
                listener.onItemClick(this);
            }
        }
    }
}

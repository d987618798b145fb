/*
 * Shows Category rows in a RecyclerView, each with an icon and a name, and sends a tap on a row
 * either through an interstitial ad or straight to that category's paragraph screen.
 * onCreateViewHolder gives each new holder the adapter's itemListener. onBindViewHolder fills the
 * holder's views and stores the bound Category on it, and the holder's onClick reads that stored
 * Category. Set itemListener before holders are created, because holders made earlier keep the
 * value they got.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import c.b.b.b.a.m;

import app.model.Category;
import app.ui.CategorySelectTask;
import app.ui.ListCategoryClickHandler;

import hv84.commandsalexa.R;
import hv84.commandsalexa.activity.ListCategoryActivity;
import hv84.commandsalexa.global.MyApp;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter  {

    /**
     * Positions passed to the binding methods index straight into this list, so its size is the
     * item count.
     */
    public ArrayList<Category> categories;
    /**
     * Copied into each holder when it is created. onClick casts it to ListCategoryClickHandler, so
     * any non-null value must be one.
     */
    public CategoryViewHolder.CategoryClickListener itemListener;

    public CategoryAdapter(ArrayList<Category> categories){
        super();
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        Category cat = categories.get(position);
        // The id is taken from the category rather than from its position, so it follows the
        // category if the list order changes.
        return cat.id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
        Category cat = categories.get( position );
        holder.icon.setImageDrawable(m.k(cat.image));
        holder.name.setText( cat.name );
        // Stored so onClick knows which category this row shows; binding a recycled holder
        // replaces it with the new one.
        holder.category = cat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from( parent.getContext() );
        ViewGroup view = (ViewGroup)layoutInflater.inflate(R.layout.item_category, null);
        CategoryViewHolder holder = new CategoryViewHolder( view );
        // A holder keeps the listener it was created with, so changing itemListener later does not
        // reach existing holders.
        holder.listener = itemListener;
        return holder;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        /**
         * Declares no methods; onClick casts the listener to ListCategoryClickHandler to reach its
         * activity.
         */
        public interface CategoryClickListener {
        }
        public AppCompatImageView icon;
        public AppCompatTextView name;
        public Category category;
        public CategoryClickListener listener;

        public CategoryViewHolder(ViewGroup itemView) {
            super(itemView);
            this.icon = itemView.findViewById( R.id.IvImage );
            this.name = itemView.findViewById( R.id.TvName );
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing at all.
            if( listener != null) {
                ListCategoryClickHandler handler = (ListCategoryClickHandler)listener;
                c.c.a.d.d_2.b(R.raw.click);
                // show the interstitial first when one is loaded, otherwise open the category directly
                c.b.b.b.a.y.a_2 ad = MyApp.getInstance().getInterstitialAd();
                // When an ad object exists, the CategorySelectTask carrying the handler and the
                // tapped category is passed to it, and the category is not opened from here.
                if( ad != null ) {
                    ad.b(new CategorySelectTask(handler, category));
                    ad.d(handler.activity);
                } else {
                    ListCategoryActivity.openParagraphs(handler.activity, category);
                }
            }
        }
    }
}

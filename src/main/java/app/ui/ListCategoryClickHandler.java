/*
 * Holds the home activity for category taps. CategorySelectTask later reads activity from this
 * handler to open the tapped category's list.
 */
package app.ui;

import app.adapter.CategoryAdapter;

import hv84.commandsalexa.activity.ListCategoryActivity;

/**
 * The category grid's click listener. CategoryViewHolder casts its listener to this class and
 * opens the tapped category from this activity.
 */
public class ListCategoryClickHandler implements CategoryAdapter.CategoryViewHolder.CategoryClickListener {

    public final ListCategoryActivity activity;

    public ListCategoryClickHandler( ListCategoryActivity activity){
        this.activity = activity;
    }
}

/*
 * Runnable that pairs a click handler with the tapped category. run hands both to the static
 * ListCategoryActivity.openParagraphs.
 */
package app.ui;

import app.model.Category;

import hv84.commandsalexa.activity.ListCategoryActivity;

/**
 * Runs when the interstitial shown for a category tap is dismissed, and opens that category.
 */
public class CategorySelectTask implements Runnable{

    public final ListCategoryClickHandler handler;
    public final Category category;

    public CategorySelectTask(ListCategoryClickHandler handler, Category category){
        this.handler = handler;
        this.category = category;
    }

    @Override
    public void run() {
        // The handler's activity is used, so the category list opens from the home screen that
        // built the handler.
        ListCategoryActivity.openParagraphs(handler.activity, category);
    }
}

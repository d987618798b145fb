/*
 * Row callbacks for the home screen's cross-category search results, which reuse ParagraphAdapter
 * rows. A tap speaks the row's text through the home activity's tts with QUEUE_FLUSH, which cuts
 * off anything still playing. The star goes through toggleSaved, which ListParagraphItemListener
 * also calls, so both screens flip and store the flag the same way.
 */
package app.core.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.adapter.ParagraphAdapter;
import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.ListCategoryActivity;

/**
 * Rows of the home screen's search results: a tap speaks the command, the star toggles it as a
 * favourite.
 */
public class ListCategoryParagraphListener implements ParagraphAdapter.ParagraphViewHolder.ParagraphListener {

    public final ListCategoryActivity activity;

    public ListCategoryParagraphListener( ListCategoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRowClick(ParagraphAdapter.ParagraphViewHolder holder) {
        activity.tts.speak(holder.paragraph.text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public void onSaveClick(ParagraphAdapter.ParagraphViewHolder holder) {
        toggleSaved(activity, holder);
    }

    /**
     * Flips the row's saved flag in the database and redraws its star. The list screens share it.
     */
    static void toggleSaved(Context context, ParagraphAdapter.ParagraphViewHolder holder) {
        // orders holds the saved flag, as queryParagraphs loads it
        holder.paragraph.orders = holder.paragraph.orders == 1 ? 0 : 1;
        // The new flag is written for this id before the star is redrawn. For example, orders 1
        // becomes 0, is stored as 0, and the row then shows the unsaved star.
        new CommandsDatabase(context).updateSaved(holder.paragraph.id, holder.paragraph.orders);
        holder.setFavorite(holder.paragraph.orders);
    }

    @Override
    public void onDeleteClick(ParagraphAdapter.ParagraphViewHolder holder) {
        // The home screen never shows the delete button.
    }
}

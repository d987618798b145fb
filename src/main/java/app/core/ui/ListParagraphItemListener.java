/*
 * Row callbacks for a category's command list. Speech uses the list activity's tts with
 * QUEUE_FLUSH. The star reuses ListCategoryParagraphListener.toggleSaved, so both screens store
 * the flag the same way.
 */
package app.core.ui;

import android.speech.tts.TextToSpeech;

import app.adapter.ParagraphAdapter;
import app.db.CommandsDatabase;

import hv84.commandsalexa.activity.ListParagraphActivity;

/**
 * Rows of a command list: a tap speaks the command, the star toggles it as a favourite, and the
 * delete button, shown on the user's own sayings only, removes it.
 */
public class ListParagraphItemListener implements ParagraphAdapter.ParagraphViewHolder.ParagraphListener {

    public final ListParagraphActivity activity;

    public ListParagraphItemListener( ListParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRowClick(ParagraphAdapter.ParagraphViewHolder holder) {
        activity.tts.speak(holder.paragraph.text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public void onSaveClick(ParagraphAdapter.ParagraphViewHolder holder) {
        ListCategoryParagraphListener.toggleSaved(activity, holder);
    }

    @Override
    public void onDeleteClick(ParagraphAdapter.ParagraphViewHolder holder) {
        // The row is deleted from the database first, then that paragraph object is removed from
        // the adapter's list, and notifyDataSetChanged redraws every row. For example, a one-row
        // list ends with zero rows, as CommandListTest checks.
        new CommandsDatabase(activity).deleteParagraph(holder.paragraph.id);
        activity.paragraphAdapter.paragraphs.remove(holder.paragraph);
        activity.paragraphAdapter.notifyDataSetChanged();
    }
}

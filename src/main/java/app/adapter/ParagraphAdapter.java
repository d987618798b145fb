/*
 * Binds Paragraph rows to a RecyclerView and sends taps on the row body, the favorite button and
 * the delete button to one ParagraphListener. Each holder keeps the Paragraph it was last bound
 * to, so callbacks read the paragraph and its saved state from the holder. The favorite icon
 * reflects the paragraph's orders value, which CommandsDatabase fills from the saved column.
 * rowListener is copied into each holder when it is created.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Paragraph;

import hv84.commandsalexa.R;

import java.util.ArrayList;

/**
 * Shows paragraphs with favorite and delete buttons. The delete button is made visible only when
 * showDeleteButton is true.
 */
public class ParagraphAdapter extends RecyclerView.Adapter {
    /**
     * Positions passed to the binding methods index straight into this list.
     */
    public ArrayList<Paragraph> paragraphs;
    public boolean showDeleteButton = false;
    public ParagraphViewHolder.ParagraphListener rowListener;

    public ParagraphAdapter(ArrayList<Paragraph> paragraphs){
        super();
        this.paragraphs = paragraphs;
    }

    @Override
    public int getItemCount() {
        return paragraphs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ParagraphViewHolder holder = (ParagraphViewHolder)viewHolder;
        Paragraph pg = paragraphs.get( position );
        holder.text.setText( pg.text );
        // orders carries the saved flag here, so it decides which heart icon is shown.
        holder.setFavorite(pg.orders);
        // Stored so listener callbacks know which paragraph the tapped row shows; a recycled
        // holder gets the new paragraph here.
        holder.paragraph = pg;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from( parent.getContext() );
        ViewGroup view = (ViewGroup)layoutInflater.inflate(R.layout.item_paragraph, null);
        ParagraphViewHolder holder = new ParagraphViewHolder(view);
        // Read only when the holder is created. Set showDeleteButton before the first layout;
        // otherwise the button keeps the visibility from its layout.
        if( showDeleteButton )
            holder.deleteButton.setVisibility(View.VISIBLE);
        // Copied once per holder, so set rowListener before the list is first laid out; a later
        // change does not reach existing holders.
        holder.listener = rowListener;
        return holder;
    }

    public static class ParagraphViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public interface ParagraphListener{
            void onRowClick(ParagraphViewHolder holder);
            void onSaveClick(ParagraphViewHolder holder);
            void onDeleteClick(ParagraphViewHolder holder);
        }

        public RelativeLayout row;
        public AppCompatTextView text;
        public AppCompatImageButton saveButton, deleteButton;
        public Paragraph paragraph;

        public ParagraphViewHolder.ParagraphListener listener;

        public ParagraphViewHolder(ViewGroup itemView) {
            super(itemView);
            this.row = itemView.findViewById(R.id.RlItem);
            this.text = itemView.findViewById(R.id.TvText);
            this.saveButton = itemView.findViewById(R.id.IbSaved);
            this.deleteButton = itemView.findViewById(R.id.IbDel);

            // The holder is the click listener for all three views, and onClick tells them apart
            // by the view it receives.
            saveButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            row.setOnClickListener(this);
        }

        /**
         * Only the value 1 counts as favorite. 0, 2 or any negative value all show the unchecked
         * icon.
         */
        public void setFavorite(int orders){
            if( orders == 1 )
                saveButton.setImageResource(R.drawable.ic_favorite_checked);
            else
                saveButton.setImageResource(R.drawable.ic_favorite_unchecked);
        }

        @Override
        public void onClick(View v) {
            // Each branch also needs a listener, so with none set every tap is ignored. A click
            // from any other view matches no branch.
            if( v.equals(saveButton) && listener != null)
                listener.onSaveClick( this );
            else if ( v.equals(row) && listener != null)
                listener.onRowClick( this );
            else if ( v.equals(deleteButton) && listener != null)
                listener.onDeleteClick( this );
        }
    }
}

/*
 * Shows MyApp.Article items as steps in a RecyclerView, each row with a plain-text title and a
 * body rendered from HTML. onCreateViewHolder sets every holder's listener to null, so rows react
 * to taps only if a caller later assigns a holder's public listener itself.
 */
package app.adapter;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import java.util.ArrayList;

public class StepAdapter extends RecyclerView.Adapter {
    public ArrayList<MyApp.Article> steps;

    public StepAdapter(ArrayList<MyApp.Article> steps){
        super();
        this.steps = steps;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StepViewHolder holder = (StepViewHolder)viewHolder;
        MyApp.Article step = steps.get( position );
        // The title is set as a plain string, so any HTML tags in it appear as literal text.
        holder.title.setText(step.title);
        // The two-argument fromHtml exists only from API 24 (N). Earlier versions use the
        // one-argument form, and the legacy mode keeps the rendering the same on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            holder.content.setText(Html.fromHtml(step.body, Html.FROM_HTML_MODE_LEGACY));
        else
            holder.content.setText(Html.fromHtml(step.body));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from( parent.getContext() );
        ViewGroup view = (ViewGroup)layoutInflater.inflate(R.layout.item_step, null);
        StepViewHolder holder = new StepViewHolder( view );
        holder.listener = null;
        return holder;
    }

    public static class StepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public interface StepClickListener {
             void onStepClick(StepViewHolder holder);
        }
        public AppCompatTextView title;
        public AppCompatTextView content;
        public StepClickListener listener;

        public StepViewHolder(ViewGroup itemView) {
            super(itemView);
            this.title = itemView.findViewById( R.id.TvTitle );
            this.content = itemView.findViewById( R.id.TvContent );
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap does nothing while the listener is still null.
            if( listener != null )
                listener.onStepClick( this );
        }
    }
}

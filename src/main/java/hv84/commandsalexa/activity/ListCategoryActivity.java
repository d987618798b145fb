/*
 * Home screen: reads every row of the categories table sorted by its orders column, puts two fixed
 * entries in front and shows the result in a two-column grid. Taps, search typing, the clear and
 * configure buttons and speech-engine startup are handled by listener objects that receive this
 * activity and work through its public fields. openParagraphs and openConfigure start the next
 * screens. searchEditText must be assigned before hideKeyboard runs, since hideKeyboard clears its
 * focus.
 */
package hv84.commandsalexa.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.b.b.a.m;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.CategoryAdapter;
import app.adapter.ParagraphAdapter;
import app.db.CommandsDatabase;
import app.model.Category;
import app.core.ui.ListCategoryClearListener;
import app.ui.ListCategoryClickHandler;
import app.core.ui.ListCategoryConfigureListener;
import app.core.ui.ListCategoryParagraphListener;
import app.core.ui.ListCategorySearchWatcher;
import app.core.ui.ListCategoryTtsInitListener;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

import java.util.ArrayList;

public class ListCategoryActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * The whole Category goes along as a Serializable extra, which ListParagraphActivity reads
     * back to get its name for the title and its id for the query.
     */
    public static void openParagraphs(ListCategoryActivity activity, Category category) {
        Intent intent = new Intent(activity, ListParagraphActivity.class);
        intent.putExtra("extra_category", category);
        activity.startActivity(intent);
    }

    public static void openConfigure(ListCategoryActivity activity) {
        Intent intent = new Intent(activity, ListConfigureActivity.class);
        activity.startActivity(intent);
    }

    public RecyclerView recyclerView;
    public CategoryAdapter categoryAdapter;
    public ParagraphAdapter paragraphAdapter;
    public AppCompatEditText searchEditText;
    public AppCompatImageButton clearButton;
    public TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category);

        findViewById(R.id.IbConfigure).setOnClickListener(new ListCategoryConfigureListener(this));

        CommandsDatabase db = new CommandsDatabase(this);
        ArrayList<Category> categories = new ArrayList<>();
        {
            // The table is only queried; the cursor and database are closed before leaving the
            // block, so the screen keeps no open handle.
            SQLiteDatabase database = db.getWritableDatabase();
            Cursor cursor = database.query(
                    "categories",
                    null,
                    null, null, null, null,
                    "orders ASC"
            );
            // An empty table skips the loop and leaves only the two fixed entries added below.
            if (cursor.moveToFirst()) {
                do {
                    Category category = new Category();
                    category.id = cursor.getInt(cursor.getColumnIndex("id"));
                    category.name = cursor.getString(cursor.getColumnIndex("name"));
                    category.image = cursor.getString(cursor.getColumnIndex("image"));
                    categories.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        }
        // Two fixed entries go ahead of the stored rows: id 1000 at position 0 and id -1 at
        // position 1. ListParagraphActivity treats id 1000 as the user's own list, the only one
        // that shows the add and delete buttons.
        categories.add(0, new Category(1000, m.l(R.string.cate_yoursaying), "ic_yoursaving", 0));
        categories.add(1, new Category(-1, m.l(R.string.cate_favorite), "ic_favorite_checked", 0));

        categoryAdapter = new CategoryAdapter(categories);
        categoryAdapter.itemListener = new ListCategoryClickHandler(this);

        // Starts with a null list and is not attached to the RecyclerView here; only
        // categoryAdapter is shown at first.
        paragraphAdapter = new ParagraphAdapter(null);
        paragraphAdapter.rowListener = new ListCategoryParagraphListener(this);

        recyclerView = findViewById(R.id.RvMain);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(categoryAdapter);

        searchEditText = findViewById(R.id.EtSearch);
        searchEditText.addTextChangedListener(new ListCategorySearchWatcher(this));

        clearButton = findViewById(R.id.IbClear);
        clearButton.setOnClickListener(new ListCategoryClearListener(this));

        // initialize TTS engine
        try {
            tts = new TextToSpeech(this, new ListCategoryTtsInitListener(this));
        } catch (Exception e) {
        }

        // Runs after searchEditText is set, so the search field does not open with focus.
        hideKeyboard();

        loadAd(true);
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine's service connection; tts is null when construction failed.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAd(false);
    }

    /**
     * getCurrentFocus returns null when no view has focus; the resulting exception is swallowed so
     * clearFocus below still runs.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
        searchEditText.clearFocus();
    }

    /**
     * Each call sets the ad container to wrap its content; only the onCreate call with firstTime
     * true sizes the banner and requests an ad, ignoring a failed size lookup.
     */
    public final void loadAd(boolean firstTime) {
        findViewById(R.id.LayAd).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (firstTime) {
            AdView adViewMain = findViewById(R.id.AdViewMain);
            AdRequest adRequest = new AdRequest.Builder().build();
            try { adViewMain.setAdSize(MyApp.getInstance().getAdSize(this)); } catch (Exception e) {}
            adViewMain.loadAd(adRequest);
        }
    }

}

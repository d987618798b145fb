/*
 * Lists the stored paragraphs of the category passed in as the "extra_category" extra, with a
 * search field, a clear button and a speech engine whose work is handled by listener objects given
 * this activity. Category id 1000 additionally allows adding: openAddParagraph starts
 * AddParagraphActivity through addLauncher, and a RESULT_OK from it reloads the adapter from the
 * database. On each start, until the "pref_reviewed" preference is true, a review dialog may
 * appear. The banner ad is requested once in onCreate.
 */
package hv84.commandsalexa.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.b.b.a.m;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.adapter.ParagraphAdapter;
import app.db.CommandsDatabase;
import app.model.Category;
import app.core.ui.ListParagraphAddListener;
import app.core.ui.ListParagraphBackListener;
import app.core.ui.ListParagraphClearListener;
import app.core.ui.ListParagraphItemListener;
import app.core.ui.ListParagraphNegativeListener;
import app.core.ui.ListParagraphPositiveListener;
import app.core.ui.ListParagraphSearchWatcher;
import app.core.ui.ListParagraphTtsInitListener;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

import java.util.Random;

public class ListParagraphActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Goes through the registered launcher rather than startActivity so the result reaches the
     * callback in addLauncher.
     */
    public static void openAddParagraph(ListParagraphActivity activity) {
        Intent intent = new Intent(activity, AddParagraphActivity.class);
        activity.addLauncher.launch(intent, null);
    }

    public int categoryId = 0;
    public AppCompatEditText searchEditText;
    public AppCompatImageButton clearButton;
    public ParagraphAdapter paragraphAdapter;
    public TextToSpeech tts;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, which the AndroidX result API requires.
     */
    public ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Reloads category 1000 with an empty filter whatever categoryId holds,
                        // replacing the whole list, then redraws every row.
                        paragraphAdapter.paragraphs = new CommandsDatabase(getApplicationContext()).queryParagraphs(1000, "");
                        paragraphAdapter.notifyDataSetChanged();
                    }
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_paragraph);

        // getSerializableExtra returns null when the extra is absent, and the next line would then
        // throw, so every launcher must put a Category under this key.
        Category category = (Category) getIntent().getSerializableExtra("extra_category");
        ((AppCompatTextView) findViewById(R.id.TvTitle)).setText(category.name);
        categoryId = category.id;

        paragraphAdapter = new ParagraphAdapter(new CommandsDatabase(getApplicationContext()).queryParagraphs(categoryId, ""));
        // Id 1000 is the fixed entry added in ListCategoryActivity. Only it gets delete buttons and
        // a visible add button.
        if (category.id == 1000) {
            paragraphAdapter.showDeleteButton = true;
        }
        paragraphAdapter.rowListener = new ListParagraphItemListener(this);

        RecyclerView recyclerView = findViewById(R.id.RvMain);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(paragraphAdapter);

        searchEditText = findViewById(R.id.EtSearch);
        searchEditText.addTextChangedListener(new ListParagraphSearchWatcher(this));

        findViewById(R.id.IbBack).setOnClickListener(new ListParagraphBackListener(this));

        AppCompatImageButton ibAdd = findViewById(R.id.IbAdd);
        if (category.id == 1000) {
            ibAdd.setVisibility(View.VISIBLE);
        }
        // The click listener is set for every category; only the visibility above depends on the
        // id.
        ibAdd.setOnClickListener(new ListParagraphAddListener(this));

        clearButton = findViewById(R.id.IbClear);
        clearButton.setOnClickListener(new ListParagraphClearListener(this));

        // initialize TTS engine
        try {
            tts = new TextToSpeech(this, new ListParagraphTtsInitListener(this));
        } catch (Exception e) {
        }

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
        // Runs on every resume, relying on searchEditText having been set in onCreate.
        hideKeyboard();
        loadAd(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Until the preference is set, each start has a one-in-ten chance of the dialog:
        // nextInt(10) yields 0 to 9 and only 5 shows it.
        if (!MyApp.getInstance().preferences.getBoolean("pref_reviewed", false)) {
            Random r = new Random();
            int n = r.nextInt(10);
            if (n == 5) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(m.l(R.string.dialog_review_title))
                        .setMessage(m.l(R.string.dialog_review_message))
                        .setIcon(R.drawable.ic_favorite_checked)
                        .setPositiveButton(m.l(R.string.dialog_review_ok), new ListParagraphPositiveListener(this))
                        .setNegativeButton(m.l(R.string.dialog_review_cancel), new ListParagraphNegativeListener(this))
                        .create();
                alertDialog.show();
            }
        }
    }

    /**
     * getCurrentFocus returns null when nothing has focus; the exception is swallowed so the
     * search field still loses focus.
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
     * Only the firstTime call from onCreate sizes the banner and requests an ad; later calls just
     * reset the container height.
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

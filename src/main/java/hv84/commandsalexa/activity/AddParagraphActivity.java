/*
 * Lets the user type a paragraph and store it through CommandsDatabase, then finishes with
 * RESULT_OK so the launching screen can reload. The back and save buttons and the speech engine's
 * startup are handled by separate listener objects that are given this activity, which is why
 * textInput and tts are public. The banner ad is sized and requested once in onCreate; later
 * resumes only reset its container height.
 */
package hv84.commandsalexa.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.db.CommandsDatabase;
import app.core.ui.AddParagraphBackListener;
import app.core.ui.AddParagraphSaveListener;
import app.core.ui.AddParagraphTtsInitListener;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

public class AddParagraphActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Saves the trimmed text as a new paragraph and finishes with RESULT_OK. The caller reloads
     * its list only on that code. Blank or whitespace-only input does nothing and keeps the screen
     * open.
     */
    public static void saveParagraph(AddParagraphActivity activity) {
        String str = activity.textInput.getText().toString().trim();
        if (str.length() > 0) {
            new CommandsDatabase(MyApp.getInstance()).insertParagraph(str);
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    public AppCompatEditText textInput;
    public TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_paragraph);

        textInput = findViewById(R.id.EtText);
        findViewById(R.id.IbBack).setOnClickListener(new AddParagraphBackListener(this));
        findViewById(R.id.IbSave).setOnClickListener(new AddParagraphSaveListener(this));

        // initialize TTS engine
        try {
            // Passing this activity to the init listener lets it reach tts once the engine reports
            // its status; a construction error is swallowed here.
            tts = new TextToSpeech(this, new AddParagraphTtsInitListener(this));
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
        loadAd(false);
    }

    /**
     * Each call sets the ad container to wrap its content; only a call with firstTime true, made
     * from onCreate, sizes the banner and sends an AdRequest, so returning to the screen does not
     * request another ad. A failing size lookup is ignored and the request still goes out.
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

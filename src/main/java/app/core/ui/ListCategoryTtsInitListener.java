/*
 * Callback the speech engine runs once it has started. It sets US English on the home activity's
 * tts only when the status is SUCCESS and does nothing for any other status.
 */
package app.core.ui;

import android.speech.tts.TextToSpeech;

import hv84.commandsalexa.activity.ListCategoryActivity;

import java.util.Locale;

/**
 * Sets the engine's language once it reports that it is ready. The commands are English.
 */
public class ListCategoryTtsInitListener implements TextToSpeech.OnInitListener {

    public final ListCategoryActivity activity;

    public ListCategoryTtsInitListener( ListCategoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if( status == TextToSpeech.SUCCESS )
            activity.tts.setLanguage(Locale.US);
    }
}

/*
 * Callback the speech engine runs once its start-up ends. Only when the status is SUCCESS does it
 * set US English on the activity's tts; for any other status it leaves the engine untouched.
 */
package app.core.ui;

import android.speech.tts.TextToSpeech;

import hv84.commandsalexa.activity.AddParagraphActivity;

import java.util.Locale;

/**
 * Sets the engine's language once it reports that it is ready. The commands are English.
 */
public class AddParagraphTtsInitListener implements TextToSpeech.OnInitListener {

    public final AddParagraphActivity activity;

    public AddParagraphTtsInitListener( AddParagraphActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if( status == TextToSpeech.SUCCESS )
            activity.tts.setLanguage(Locale.US);
    }
}

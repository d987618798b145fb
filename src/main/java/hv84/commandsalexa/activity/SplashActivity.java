package hv84.commandsalexa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.db.CommandsDatabase;
import app.ui.SplashLoadTask;

import hv84.commandsalexa.R;
import hv84.commandsalexa.global.MyApp;

import lib.common.base.activity.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Stop navigation bar
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Immersive sticky keeps the bars hidden until the user swipes them in.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // Prepare Database
        try {
            CommandsDatabase db = new CommandsDatabase(MyApp.getInstance());
            // Opening the database once lets any first-time setup happen during the splash, and it
            // is closed again. Failures are ignored.
            db.getReadableDatabase();
            db.close();
        } catch (Exception e) {
        }

        // Runs SplashLoadTask on this thread's looper after 5000 ms.
        new Handler().postDelayed(new SplashLoadTask(this), 5000);
    }
}

/*
 * Application base that stores itself and its preferences when the app is created.
 */
package lib.common.app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application base that keeps the running instance and the app's default preferences, both set
 * when the app is created.
 */
public class BaseApplication extends Application {
    /**
     * Static and set only in onCreate, so getContext returns null before the application is
     * created.
     */
    public static BaseApplication instance;
    public SharedPreferences preferences;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The package name plus _preferences is the file name that PreferenceManager's default
        // preferences use, so both reach the same store.
        preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }
}

// Replacement for the click-sound player of an outside library, under its shortened name (not
// served here). b(int) plays a raw sound resource of the app through a SoundPool, loading each
// sound once.
package c.c.a.d;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

import lib.common.app.core.BaseApplication;

public final class d_2 {
    private static SoundPool pool;
    private static final Map<Integer, Integer> sounds = new HashMap<>();

    /** Plays the raw resource, once it is loaded. */
    public static synchronized void b(int rawId) {
        Context context = BaseApplication.getContext();
        if (pool == null) {
            pool = new SoundPool.Builder().setMaxStreams(2).build();
            pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
                    if (status == 0) {
                        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
                    }
                }
            });
        }
        Integer soundId = sounds.get(rawId);
        if (soundId == null) {
            sounds.put(rawId, pool.load(context, rawId, 1));
        } else {
            pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}

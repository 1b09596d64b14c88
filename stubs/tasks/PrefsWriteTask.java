// Stand-in for Firebase Performance's device-cache set-up task (kind 21): gives LocalConfigCache its prefs.
package tasks;

import android.content.Context;

import perf.config.LocalConfigCache;

public final class PrefsWriteTask implements Runnable {
    private final Object cache;
    private final Object context;

    public PrefsWriteTask(int kind, Object cache, Object context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public void run() {
        LocalConfigCache target = (LocalConfigCache) cache;
        if (target.preferences == null) {
            target.preferences = ((Context) context).getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}

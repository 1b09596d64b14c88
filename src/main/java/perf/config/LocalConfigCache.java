/*
 * Writes configuration values to SharedPreferences that are opened lazily by a task on a
 * background executor. When preferences is null, each save method asks initPreferences to schedule
 * a PrefsWriteTask with the app context. If preferences is still null afterwards, the method skips
 * the write without any signal, so a call made before the task has run returns without saving.
 * Writes use apply(), so they are committed asynchronously.
 */
package perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import y8.g_2;
import logging.Logger;
import tasks.PrefsWriteTask;

public final class LocalConfigCache {
    public static LocalConfigCache INSTANCE;
    public static final Logger LOGGER = Logger.getInstance();
    /**
     * Declared volatile, so a value written from another thread becomes visible to callers of the
     * save methods without locking.
     */
    public volatile SharedPreferences preferences;
    public final ExecutorService executor;

    public LocalConfigCache(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null when g_2.c() (FirebaseApp.getInstance) throws IllegalStateException; the save methods
     * then drop the write.
     */
    public static Context getAppContext() {
        try {
            g_2.c();
        } catch (IllegalStateException ignored) {
            return null;
        }

        g_2 app = g_2.c();
        app.a();
        return app.a;
    }

    public final synchronized void initPreferences(final Context ctx) {
        // Synchronized, so the null check and the scheduling happen together. A second task is
        // still queued if this is called again before the first task has run.
        if (preferences == null && ctx != null) {
            executor.execute(new PrefsWriteTask(21, this, ctx));
        }
    }

    public final void saveString(final String key, final String value) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }

        // A null value removes the key rather than storing null.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public final void saveDouble(final String key, final double value) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }

        // Stored as the raw IEEE 754 bits in a long; for example, 1.0 becomes 0x3FF0000000000000.
        // Readers must convert it back with Double.longBitsToDouble.
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    /**
     * Unlike the other save methods, this one takes the value before the key.
     */
    public final void saveLong(final long value, final String key) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }

        preferences.edit().putLong(key, value).apply();
    }

    public final void saveBoolean(final String key, final boolean value) {
        if (preferences == null) {
            initPreferences(getAppContext());
            if (preferences == null) {
                return;
            }
        }

        preferences.edit().putBoolean(key, value).apply();
    }
}

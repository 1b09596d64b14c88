// Stand-in for FirebaseApp (obfuscated y8.g_2): one default app per Application, with per-app components.
package y8;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private static g_2 instance;
    public final Context a;
    private final Map<Class, Object> components = new HashMap<>();

    g_2(Context context) {
        a = context;
    }

    // initializeApp: the default app of this context's Application (a new Application starts fresh).
    public static synchronized g_2 f(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.a != app) {
            instance = new g_2(app);
        }
        return instance;
    }

    // getInstance: initialises from the current Application like the SDK's init provider.
    public static g_2 c() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return f(app);
    }

    // Ensures this app was not replaced (deleted) by another Application's app.
    public void a() {
        if (instance != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    // Component of this app: created once (public ctor taking the app, else no-arg ctor).
    public synchronized Object b(Class type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getConstructor(g_2.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    component = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }

    // Data collection default: the manifest's firebase_data_collection_default_enabled, true when absent.
    public boolean h() {
        try {
            Bundle meta = a.getPackageManager().getApplicationInfo(a.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null || meta.getBoolean("firebase_data_collection_default_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}

// Stand-in for Firebase Performance's RemoteConfigManager: records how the last remote-config fetch ended.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public Boolean activated;
    public Exception fetchError;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
        manager.fetchError = null;
    }

    public static void b(RemoteConfigManager manager, Exception error) {
        manager.fetchError = error;
    }
}

// Stand-in for Firebase Performance's SessionManager: starting gauge collection takes a first memory sample.
package com.google.firebase.perf.session;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    public final List<Long> memoryGauges = new ArrayList<>();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void initializeGaugeCollection() {
        Runtime runtime = Runtime.getRuntime();
        memoryGauges.add(runtime.totalMemory() - runtime.freeMemory());
    }
}

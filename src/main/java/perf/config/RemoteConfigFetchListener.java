/*
 * Passes the outcome of a task to static RemoteConfigManager methods. Failures go to b with the
 * exception. Successes go to a with the result cast to Boolean, so a result of any other type
 * throws ClassCastException at the cast.
 */
package perf.config;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigFetchListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception e) {
        RemoteConfigManager.b(manager, e);
    }

    @Override
    public final void onSuccess(Object task) {
        RemoteConfigManager.a(manager, (Boolean) task);
    }
}

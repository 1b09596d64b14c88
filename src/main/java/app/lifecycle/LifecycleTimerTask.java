/*
 * Timer task whose run makes three calls in a fixed order on the manager's fields, passing its f
 * field to the first call.
 */
package app.lifecycle;

import java.util.TimerTask;

public final class LifecycleTimerTask extends TimerTask {
    public final com.ironsource.lifecycle.a.a_2 manager;

    public LifecycleTimerTask(com.ironsource.lifecycle.a.a_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        com.ironsource.lifecycle.a.a_2 manager = this.manager;
        manager.a.b(manager.f);
        manager.c.c();
        manager.b.run();
    }
}

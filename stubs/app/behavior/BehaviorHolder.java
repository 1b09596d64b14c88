// Stand-in for an ad SDK's render request state: its listener and whether a result was delivered.
package app.behavior;

import app.render.Wrapper;
import java.util.concurrent.atomic.AtomicBoolean;

public class BehaviorHolder implements Wrapper {
    public Object listener;
    public final Object done = new AtomicBoolean();
}

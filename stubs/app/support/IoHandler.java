// Stand-in for an ad SDK's I/O Handler: runs on its own HandlerThread; reference points to its current user.
package app.support;

import android.os.Handler;
import android.os.HandlerThread;
import java.lang.ref.WeakReference;

public class IoHandler extends Handler {
    public WeakReference reference;
    public final Thread thread;

    public IoHandler(HandlerThread thread) {
        super(thread.getLooper());
        this.thread = thread;
    }
}

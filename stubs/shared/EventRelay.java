// Stand-in for in-app messaging's analytics connector listener: passes triggered events (id 2) to an emitter.
package shared;

import android.os.Bundle;
import emit.Emitter;

public class EventRelay {
    private final Emitter emitter;

    public EventRelay(Emitter emitter, int kind) {
        this.emitter = emitter;
    }

    public void onMessageTriggered(int id, Bundle extras) {
        if (id == 2) {
            emitter.onNext(extras.getString("events"));
        }
    }
}

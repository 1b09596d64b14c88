// Stand-in for Firebase Functions' HttpsCallableReference: invoke(data) calls the named function.
package callable;

import cloud.JsonCodec;
import com.google.android.gms.tasks.Task;
import ha.g_2;

public class BehaviorHolder {
    private final g_2 functions;
    private final String name;
    private final JsonCodec options;

    public BehaviorHolder(g_2 functions, String name, JsonCodec options) {
        this.functions = functions;
        this.name = name;
        this.options = options;
    }

    /**
     * Firebase's HttpsCallableReference names this call(data).
     */
    public Task invoke(Object data) {
        return functions.call(name, data, options.timeout);
    }
}

// Stand-in for Firebase Functions' FirebaseFunctions: posts callable requests to the origin in system property functions.origin.
package ha;

import app.functions.ClientHolder;
import app.http.HttpCall;
import app.support.ComponentHolder;
import app.util.ValueWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;

public class g_2 extends ClientHolder {
    public static TaskCompletionSource i = new TaskCompletionSource();

    // A "timeout" (seconds) in the data overrides the default; the answer goes through ComponentHolder.onResponse/onFailure.
    public Task call(String name, Object data, int timeoutSeconds) {
        if (data instanceof Map && ((Map) data).get("timeout") instanceof Number) {
            timeoutSeconds = ((Number) ((Map) data).get("timeout")).intValue();
        }
        String origin = System.getProperty("functions.origin");
        String body = new JSONObject(Collections.singletonMap("data", ValueWrapper.encodeJson(data))).toString();
        TaskCompletionSource source = new TaskCompletionSource();
        new HttpCall(origin == null ? null : origin + "/" + name, body, timeoutSeconds * 1000)
                .enqueue(new ComponentHolder(20, source, this));
        return source.getTask();
    }
}

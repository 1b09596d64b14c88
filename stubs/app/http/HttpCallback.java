// Stand-in for OkHttp's Callback: the answer or the I/O failure of an HttpCall.
package app.http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}

// Stand-in for an HTTP client's response over HttpURLConnection: status, body (2xx only) and close.
package http;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Only a 2xx status gets a body here; other statuses leave body() null.
 */
public class HttpResponse implements net.Response {
    private final int code;
    private final ResponseBody body;

    public HttpResponse(HttpURLConnection connection) throws IOException {
        code = connection.getResponseCode();
        body = isSuccessful() ? new ResponseBody(connection, connection.getInputStream()) : null;
    }

    @Override
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public ResponseBody body() {
        return body;
    }

    public void close() throws IOException {
        if (body != null) {
            body.close();
        }
    }
}

// Stand-in for OkHttp's Call: one JSON POST over HttpURLConnection on a background thread.
package app.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpCall {
    private final String url;
    private final String body;
    private final int timeoutMillis;

    // A null url (no origin configured) fails like an unreachable server.
    public HttpCall(String url, String body, int timeoutMillis) {
        this.url = url;
        this.body = body;
        this.timeoutMillis = timeoutMillis;
    }

    public void enqueue(HttpCallback callback) {
        Thread thread = new Thread(() -> execute(callback), "http-call");
        thread.setDaemon(true);
        thread.start();
    }

    // A failure while reading the body inside onResponse is reported through onFailure too.
    private void execute(HttpCallback callback) {
        try {
            if (url == null) {
                throw new ConnectException("functions.origin is not set");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            callback.onResponse(this, new HttpResponse(code, code < 400 ? connection.getInputStream() : connection.getErrorStream()));
        } catch (IOException e) {
            callback.onFailure(this, e);
        }
    }
}

// Stand-in for OkHttp's Response as the callable client reads it: status code and a body read once.
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HttpResponse {
    public final int code;
    public final Body body;

    public HttpResponse(int code, InputStream stream) {
        this.code = code;
        this.body = new Body(stream);
    }

    public static class Body {
        private final InputStream stream;

        Body(InputStream stream) {
            this.stream = stream;
        }

        public String string() throws IOException {
            if (stream == null) {
                return "";
            }
            try (InputStream in = stream) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
    }
}

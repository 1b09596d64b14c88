// Stand-in for an HTTP response body: the connection it came over and its stream.
package http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ResponseBody {
    public final HttpURLConnection connection;
    public final BodyStream stream;

    public ResponseBody(HttpURLConnection connection, InputStream in) {
        this.connection = connection;
        this.stream = new BodyStream(in);
    }

    public byte[] bytes() throws IOException {
        try (BodyStream in = stream) {
            return in.readAllBytes();
        }
    }

    public void close() throws IOException {
        stream.close();
    }
}

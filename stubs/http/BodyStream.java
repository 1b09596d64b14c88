// Stand-in for an HTTP client's body source stream.
package http;

import java.io.FilterInputStream;
import java.io.InputStream;

public class BodyStream extends FilterInputStream {
    public BodyStream(InputStream in) {
        super(in);
    }
}

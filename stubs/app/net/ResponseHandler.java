// Stand-in for an HTTP client's response callback.
package app.net;

import java.io.IOException;

public interface ResponseHandler {
    void reportFailure(IOException exception);

    void handleResponse(Response response);
}

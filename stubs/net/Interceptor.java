// Stand-in for an HTTP client's call callback.
package net;

import java.io.IOException;

public interface Interceptor {
    void onFailure(IOException exception);

    void onResponse(Response response);
}

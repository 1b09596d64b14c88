// Stand-in for an HTTP client's response (http.HttpResponse implements it).
package net;

import http.ResponseBody;

public interface Response {
    boolean isSuccessful();

    ResponseBody body();
}

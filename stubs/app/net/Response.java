// Stand-in for OkHttp's Response: code, message, protocol, headers and body.
package app.net;

import http.ResponseBody;

public class Response {
    private final int code;
    private final String message;
    private final Object protocol;
    private final Headers headers;
    private final ResponseBody body;

    public Response(int code, String message, Object protocol, Headers headers, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.protocol = protocol;
        this.headers = headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    /**
     * The protocol is untyped here, while OkHttp's protocol() returns its Protocol enum.
     */
    public Object protocol() {
        return protocol;
    }

    public Headers headers() {
        return headers;
    }

    public ResponseBody body() {
        return body;
    }
}

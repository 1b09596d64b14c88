// Stand-in for an HTTP cache entry: code, message, protocol, headers and body (the sent/received times are not kept).
package app.response;

import java.util.Map;

public class CacheEntry {
    public final int code;
    public final String message;
    public final Object protocol;
    public final Map headers;
    public final byte[] body;

    public CacheEntry(int code, String message, Object protocol, Map headers, byte[] body, long sentAt, long receivedAt) {
        this.code = code;
        this.message = message;
        this.protocol = protocol;
        this.headers = headers;
        this.body = body;
    }
}

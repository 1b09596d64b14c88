// Stand-in for an HTTP fetcher's callback: receives a fetched cache entry or the failure for a key.
package app.fetch;

import app.cache.CacheKey;
import app.response.CacheEntry;

import java.io.IOException;

public interface FetchCallback {
    void deliver(CacheKey key, CacheEntry entry);

    void deliver(CacheKey key, IOException failure);
}

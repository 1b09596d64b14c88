// Stand-in for an HTTP cache's request key.
package app.cache;

public class CacheKey {
}

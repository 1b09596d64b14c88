// Stand-in for an SDK's request config kept in a DataStore.
package app.net;

public class RequestConfig {
}

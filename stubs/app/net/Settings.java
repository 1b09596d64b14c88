// Stand-in for an SDK's settings kept in a DataStore.
package app.net;

public class Settings {
}

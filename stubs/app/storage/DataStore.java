// Stand-in for an SDK's store: content (a directory File or a Map of entries), config, label, settings.
package app.storage;

public class DataStore {
    public Object content;
    public Object config;
    public Object label;
    public Object settings;
}

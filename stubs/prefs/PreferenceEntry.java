// Stand-in for WorkManager's Preference row: a key and a long value.
package prefs;

public class PreferenceEntry {
    public final String key;
    public final long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}

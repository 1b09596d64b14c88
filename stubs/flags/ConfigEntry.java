// Stand-in for Firebase Performance's ConfigurationFlag: full name, device-cache key, remote key (null if none).
package flags;

public abstract class ConfigEntry {
    protected ConfigEntry(Object defaultValue) {
    }

    public abstract String getFullName();

    public abstract String getLocalKey();

    public String getRemoteKey() {
        return null;
    }
}

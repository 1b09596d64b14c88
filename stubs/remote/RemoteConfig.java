// Stand-in for the Firebase Remote Config accessor (implemented by xb.c_2).
package remote;

public interface RemoteConfig {
    String getString(String key);
}

// Stand-in for an SDK's settings holder.
package app.settings;

public class SettingsHolder {
}

// Stand-in for FirebaseRemoteConfig (obfuscated xb.c_2): answers the app's res/xml/remote_config_defaults.xml.
package xb;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers only what is parsed from remote_config_defaults plus changes to values, with no fetch or
 * activate, unlike Firebase Remote Config, which serves activated server values ahead of defaults.
 */
public class c_2 implements config.RemoteConfig, remote.RemoteConfig {
    private static c_2 instance;
    private final Context app;
    // Test hook: the values answered (a test may change them, e.g. APP_OPEN_AD_CHANCE).
    public final Map<String, String> values = new HashMap<>();

    private c_2(Context app) {
        this.app = app;
        Resources res = app.getResources();
        int id = res.getIdentifier("remote_config_defaults", "xml", app.getPackageName());
        if (id == 0) {
            return;
        }
        try (XmlResourceParser parser = res.getXml(id)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    values.put(key, parser.getText());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad remote config defaults", e);
        }
    }

    public static synchronized c_2 getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new c_2(app);
        }
        return instance;
    }

    public String f(String key) {
        return getString(key);
    }

    @Override
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}

// Stand-in for in-app messaging's component built from a Context and a provider config.
package app.helper;

import android.content.Context;
import app.provider.ProviderConfig;

public class Helper extends fiam.Helper {
    public Helper(Context context, ProviderConfig config) {
    }
}

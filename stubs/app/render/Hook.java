// Stand-in for an ad SDK's render outcome hook.
package app.render;

import android.view.View;

public interface Hook {
    void notifyCode(int code);

    void notifyResult(View view, Result result);
}

/*
 * Holds a context for ads SDK initialization, and its completion callback takes no action when
 * initialization finishes.
 */
package app.ads;

import android.content.ContextWrapper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final ContextWrapper context;

    public AdInitListener(ContextWrapper context, int magicNumber) {
        this.context = context;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

package app.ads;

/**
 * The app-open ad's "show complete" hook (kind 28): AppOpenContentCallback keeps it, but its own
 * callbacks already reset the manager and load the next ad, so nothing is run through it.
 */
public final class AppOpenShowCompleteHook {
    public AppOpenShowCompleteHook(Object target, int kind) {
    }
}

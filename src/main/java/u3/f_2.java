package u3;

/**
 * The app-open ad's "show complete" hook (kind 28): AppOpenContentCallback keeps it, but its own
 * callbacks already reset the manager and load the next ad, so nothing is run through it.
 */
public final class f_2 {
    public f_2(Object target, int kind) {
    }
}

package u3;

/**
 * The app's merged (target, kind) callback. Kind 28 is the app-open ad's "show complete" hook, built
 * with the AppOpenAdManager; AppOpenContentCallback keeps it and its own callbacks already reset the
 * manager and load the next ad, so nothing more is run through it.
 */
public final class f_2 {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

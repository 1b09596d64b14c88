// Stand-in for Firebase Performance's AndroidLogger: one instance; b = whether it writes to logcat.
package logging;

public final class Logger {
    private static final Logger INSTANCE = new Logger();
    public boolean b;

    public static Logger getInstance() {
        return INSTANCE;
    }
}

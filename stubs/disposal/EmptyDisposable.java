// Stand-in for RxJava's EmptyDisposable (both spellings): handed out when there is nothing left to stop.
package disposal;

public enum EmptyDisposable implements ae.b_2 {
    INSTANCE;

    @Override
    public void e() {
        // nothing runs that could be stopped
    }
}

// Stand-in for javax.inject.Provider (also read as app.provider.Provider and te.a_2).
package provide;

public interface Provider {
    Object get();
}

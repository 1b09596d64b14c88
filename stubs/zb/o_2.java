// Stand-in for Firebase's deferred remote-config provider: b(listener) adds a listener for when it is there.
package zb;

public interface o_2 {
    void b(s9.j_2 listener);
}

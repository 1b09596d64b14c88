// Stand-in for Firebase Performance's remote-config listener: keeps its owner and the config resolver it serves.
package s9;

public final class j_2 {
    public final Object owner;
    public final lb.a_2 configResolver;

    public j_2(Object owner, lb.a_2 configResolver) {
        this.owner = owner;
        this.configResolver = configResolver;
    }
}

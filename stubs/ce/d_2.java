// Stand-in for RxJava's Predicate: t(item) tests an item.
package ce;

public interface d_2 {
    boolean t(Object item);
}

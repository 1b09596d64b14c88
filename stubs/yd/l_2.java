// Stand-in for RxJava's Observable: c(observer) subscribes, d(observer) is the subclass's subscribe logic.
package yd;

public abstract class l_2 implements m_2 {
    public void c(n_2 observer) {
        d(observer);
    }

    public abstract void d(n_2 observer);
}

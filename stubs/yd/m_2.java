// Stand-in for RxJava's ObservableSource (marker; yd.l_2 is the working type).
package yd;

public interface m_2 {
}

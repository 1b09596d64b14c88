// Stand-in for RxJava's FuseToObservable: a() gives the Observable form of a Single operator.
package fe;

public interface c_2 {
    yd.l_2 a();
}

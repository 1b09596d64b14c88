// Stand-in for IronSource's lifecycle manager: its timer step hands state f to a, then resets c, then runs b.
package com.ironsource.lifecycle.a;

public class a_2 {
    public StateListener a;
    public Object f;
    public Resettable c;
    public Runnable b;

    public interface StateListener {
        void b(Object state);
    }

    public interface Resettable {
        void c();
    }
}

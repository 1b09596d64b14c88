// Stand-in for RxJava's SpscLinkedArrayQueue: an unbounded queue (the capacity hint only sizes links there).
package me;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class b_2 extends ConcurrentLinkedQueue<Object> implements fe.i_2 {
    public b_2(int capacityHint) {
    }
}

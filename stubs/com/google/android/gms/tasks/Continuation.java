// Stand-in for GMS Continuation: turns a completed Task into the next Task's result.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}

// Stand-in for GMS SuccessContinuation: turns a successful result into a new Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}

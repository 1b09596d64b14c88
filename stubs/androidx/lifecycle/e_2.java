// Stand-in for AndroidX DefaultLifecycleObserver: the process lifecycle events g0_2 reports.
package androidx.lifecycle;

public interface e_2 {
    // created (told when registered)
    void a();

    // first activity started: the app came to the foreground
    void onStart();

    // first activity resumed
    void c();

    // last resumed activity paused
    void d();

    // last started activity stopped: the app went to the background
    void e();

    // destroyed (a process lifecycle never is)
    void f();
}

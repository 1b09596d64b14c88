// Stand-in for an ad SDK's render listener.
package app.render;

public interface ResultListener {
    void onCode(int code);

    void onResult(Object target, Result result);
}

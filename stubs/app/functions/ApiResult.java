// Stand-in for Firebase Functions' HttpsCallableResult: the decoded data of a callable's answer.
package app.functions;

public class ApiResult {
    public Object content;

    public ApiResult(Object content) {
        this.content = content;
    }
}

// Stand-in for Firebase Functions' FirebaseFunctionsException: a message, with a Throwable detail kept as the cause.
package app.functions;

public class ApiException extends Exception {
    public ApiException(String message, Object details) {
        super(message, details instanceof Throwable ? (Throwable) details : null);
    }
}

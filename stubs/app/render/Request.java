// Stand-in for an ad SDK's render request: target goes to the listener with the result.
package app.render;

public class Request {
    public Object target;
}

// Stand-in for Glide's Resource: get returns the wrapped value.
package app.support;

public interface Resource {
    Object get();
}

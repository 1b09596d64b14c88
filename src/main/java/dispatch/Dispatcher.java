package dispatch;

/**
 * Marks a click forwarder.
 */
public interface Dispatcher {
}

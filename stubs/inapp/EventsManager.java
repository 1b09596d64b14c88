// Stand-in for in-app messaging's AnalyticsEventsManager: its analytics connector and the listener handle.
package inapp;

import java.util.HashMap;
import java.util.Map;
import shared.EventRelay;

public class EventsManager {
    public final Connector connector = new Connector();
    public Object handle;

    // Stand-in for Firebase's AnalyticsConnector: listeners by origin; the handle unregisters.
    public static class Connector {
        public final Map<String, EventRelay> listeners = new HashMap<>();

        public Object registerListener(String origin, EventRelay listener) {
            listeners.put(origin, listener);
            return (Runnable) () -> listeners.remove(origin);
        }
    }
}

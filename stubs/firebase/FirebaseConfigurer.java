// Stand-in for a Firebase component holding its app, a looked-up component and the data-collection state.
package firebase;

import components.RegisteredComponent;

public class FirebaseConfigurer {
    public final y8.g_2 app;
    public RegisteredComponent registeredComponent;
    public final CollectionState collectionState = new CollectionState();

    public FirebaseConfigurer(y8.g_2 app) {
        this.app = app;
    }

    public static class CollectionState {
        public boolean enabled;
    }
}

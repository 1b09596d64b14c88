// Stand-in for the FirebaseFunctions part the response callback reads: its JSON serializer.
package app.functions;

import app.util.ValueWrapper;

public class ClientHolder {
    public final ValueWrapper serializer = new ValueWrapper();
}

// Stand-in for Glide's model-to-resource class cache: a map keyed by TypeKey.
package app.maps;

import java.util.HashMap;

public class Registry extends HashMap<Object, Object> {
}

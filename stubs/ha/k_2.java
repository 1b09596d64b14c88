// Stand-in for Firebase Functions' multi-region component: region -> instance map and the instance factory.
package ha;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    public final Map a = new HashMap();
    public final Factory b = g_2::new;

    public interface Factory {
        g_2 a();
    }
}

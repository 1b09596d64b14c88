package values;

import androidx.appcompat.widget.h4_2;

/**
 * Gives back the object a wrapper holds.
 */
public interface ValueUnwrapper {
    Object unwrap(h4_2 holder);
}

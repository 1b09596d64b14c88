// Stand-in for emoji2's EmojiEditTextHelper: impl wraps the EditText's key listener and input connection.
package app.edit;

import android.widget.EditText;
import app.input.KeyFilter;

public class InputHelper {
    public final Object impl;

    public InputHelper(EditText editText) {
        impl = new KeyFilter(editText);
    }
}

// Stand-in for emoji2's EditText helper: while enabled, Backspace (key or input method) deletes a whole emoji.
package app.input;

import android.text.Editable;
import android.text.Selection;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class KeyFilter {
    private final EditText editText;
    private boolean enabled = true;

    public KeyFilter(EditText editText) {
        this.editText = editText;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Deletes the surrogate pair just before a collapsed cursor.
    boolean deleteEmoji(Editable text) {
        // Only one surrogate pair is deleted here, while emoji2 deletes the whole emoji span,
        // including emoji made of several code points.
        int end = Selection.getSelectionEnd(text);
        if (!enabled || end < 2 || end != Selection.getSelectionStart(text)
                || !Character.isLowSurrogate(text.charAt(end - 1)) || !Character.isHighSurrogate(text.charAt(end - 2))) {
            return false;
        }
        text.delete(end - 2, end);
        return true;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        return new KeyListener() {
            public int getInputType() {
                return listener.getInputType();
            }

            public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
                // Forward Delete is passed on untouched here, while emoji2 also handles
                // KEYCODE_FORWARD_DEL.
                return keyCode == KeyEvent.KEYCODE_DEL && deleteEmoji(text) || listener.onKeyDown(view, text, keyCode, event);
            }

            public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
                return listener.onKeyUp(view, text, keyCode, event);
            }

            public boolean onKeyOther(View view, Editable text, KeyEvent event) {
                return listener.onKeyOther(view, text, event);
            }

            public void clearMetaKeyState(View view, Editable content, int states) {
                listener.clearMetaKeyState(view, content, states);
            }
        };
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        return new InputConnectionWrapper(connection, false) {
            @Override
            public boolean deleteSurroundingText(int before, int after) {
                // Only a one-char backward delete is caught here, while emoji2's connection
                // handles other lengths too.
                return before == 1 && after == 0 && deleteEmoji(editText.getText()) || super.deleteSurroundingText(before, after);
            }
        };
    }
}

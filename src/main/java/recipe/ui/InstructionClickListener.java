/*
 * Callback for a tap on an instruction row, given the tapped view, the row's adapter position and
 * its instruction text.
 */
package recipe.ui;

import android.view.View;

public interface InstructionClickListener {
    void onInstructionClick(View view, int i, String str);
}

// Stand-in for AppCompatActivity: an Activity whose i() gives its fragment manager.
package l;

import android.app.Activity;

import androidx.fragment.app.w0_2;

public class n_2 extends Activity {
    private w0_2 fragments;

    public w0_2 i() {
        if (fragments == null) {
            fragments = new w0_2(this);
        }
        return fragments;
    }
}

// Stand-in for emoji2's EmojiTextViewHelper: the emoji helper bound to a TextView.
package emoji;

import android.widget.TextView;

public class EmojiHelper {
    public EmojiHelper(TextView textView) {
    }
}

// Stand-in for Glide's RequestManagerFragment (only printed).
package manager;

public class RequestFragment {
}

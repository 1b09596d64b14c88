// Stand-in for a Firebase Performance configuration object handed to the performance instance (no members used).
package bb;

public class c_2 {
}

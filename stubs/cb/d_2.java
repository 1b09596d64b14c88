// Stand-in for Firebase Performance's gauge manager handed to the performance instance (no members used).
package cb;

public class d_2 {
}

// Stand-in for Firebase Performance's cold-start callback, registered on the app-state monitor (no members used).
package jb;

public class d_2 {
}

// Stand-in for Firebase's analytics-connector provider handed to performance set-up (only checked for null).
package y8;

public interface a_2 {
}

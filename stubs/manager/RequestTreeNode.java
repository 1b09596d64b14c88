// Stand-in for Glide's RequestManagerTreeNode marker.
package manager;

public interface RequestTreeNode {
}

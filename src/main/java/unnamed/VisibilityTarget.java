/*
 * A target whose visibility is set from an int.
 */
package unnamed;

public interface VisibilityTarget {
    void setVisibility(int visibility);
}

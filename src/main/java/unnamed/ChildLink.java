package unnamed;

/** A child's link to its parent job. */
public interface ChildLink {
    /** The child failed with cause; true when the parent handles it. */
    boolean handleException(Throwable cause);
}

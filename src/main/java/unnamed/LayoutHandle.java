package unnamed;

/** Lets a state ask its layout node to measure again. */
public interface LayoutHandle {
}

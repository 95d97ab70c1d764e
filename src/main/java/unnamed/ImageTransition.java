package unnamed;

/** Glide's Transition: shows resource in target; true when it set the resource itself. */
public interface ImageTransition {
    boolean transition(Object resource, ImageTarget target);
}

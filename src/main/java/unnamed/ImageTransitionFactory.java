package unnamed;

/** Glide's TransitionFactory: the transition for a data source and whether it is the first resource. */
public interface ImageTransitionFactory {
    ImageTransition adapt(int dataSource, boolean isFirstResource);
}

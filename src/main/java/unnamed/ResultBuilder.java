package unnamed;

/** Builds a result object. */
public interface ResultBuilder {
    BuildResult build();
}

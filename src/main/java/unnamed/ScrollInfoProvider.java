package unnamed;

/** Compose foundation's LazyLayoutSemanticState: what accessibility learns of a lazy list's scrolling. */
public interface ScrollInfoProvider {
    CollectionSize constraints();

    float estimatedContentSize();

    int viewportSize();

    int viewportStartOffset();

    Object scrollToPage(int index, CoroutineCallback continuation);

    float totalContentSize();
}

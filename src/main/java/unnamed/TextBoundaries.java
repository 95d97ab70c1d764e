package unnamed;

/**
 * Segment boundaries of a text; each method returns SegmentFinder.DONE when there is none.
 */
public interface TextBoundaries {
    int nextEnd(int offset);

    int nextStart(int offset);

    int previousEnd(int offset);

    int previousStart(int offset);
}

/*
 * Adapts TextBoundaries to android.text.SegmentFinder so platform text APIs can query its
 * segments: each of the four boundary lookups forwards the offset unchanged to the matching
 * TextBoundaries method and returns its answer untouched.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextBoundaries boundaries;

    public SegmentFinderAdapter(TextBoundaries boundaries) {
        super();
        this.boundaries = boundaries;
    }

    @Override  // android.text.SegmentFinder
    public final int nextEndBoundary(int offset) {
        return this.boundaries.nextEnd(offset);
    }

    @Override  // android.text.SegmentFinder
    public final int nextStartBoundary(int offset) {
        return this.boundaries.nextStart(offset);
    }

    @Override  // android.text.SegmentFinder
    public final int previousEndBoundary(int offset) {
        return this.boundaries.previousEnd(offset);
    }

    @Override  // android.text.SegmentFinder
    public final int previousStartBoundary(int offset) {
        return this.boundaries.previousStart(offset);
    }
}

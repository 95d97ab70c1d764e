package unnamed;

/** Compose foundation's LazyLayoutBeyondBoundsInfo.Interval: the first and last item indices laid out. */
public final class LazyListVisibleInfo {
    public final int start;
    public final int end;

    public LazyListVisibleInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

/** Compose foundation's LazyListScrollPosition: the first visible item and how far it is scrolled. */
public final class ScrollPosition {
    public final ParcelableSnapshotMutableIntState index;
    public final ParcelableSnapshotMutableIntState offset;

    public ScrollPosition(int index, int offset) {
        this.index = new ParcelableSnapshotMutableIntState(index);
        this.offset = new ParcelableSnapshotMutableIntState(offset);
    }
}

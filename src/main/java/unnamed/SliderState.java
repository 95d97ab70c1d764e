/*
 * Keeps a scroll offset in Compose snapshot state and moves it so that a given rectangle comes
 * into view within a container. updateScroll sets extent to the scrollable range, shifts offset
 * when the target rect's position changed, then clamps offset to 0..extent.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.ranges.RangesKt;

public final class SliderState {
    public static final ChannelSender Saver = SaverFactory.create(SaverFunctions.SAVE, RestoreFunctions.RESTORE);
    public final ParcelableSnapshotMutableState alignment;
    public LayoutRect bounds;
    public final ParcelableSnapshotMutableFloatState extent;
    public long packedSize;
    public final ParcelableSnapshotMutableFloatState offset;

    public SliderState(ScrollOrientation orientation, float initialOffset) {
        this.offset = SnapshotStates.mutableFloatState(initialOffset);
        this.extent = SnapshotStates.mutableFloatState(0.0f);
        this.bounds = LayoutRect.ZERO;
        this.packedSize = RangeDefaults.ZERO;
        this.alignment = ComposeUnitHelper.createMutableState(orientation, SnapshotPolicies.DEFAULT);
    }

    public final void updateScroll(ScrollOrientation orientation, LayoutRect rect, int containerSize, int contentSize) {
        int maxOffset = contentSize - containerSize;
        this.extent.setFloatValue(maxOffset);
        // Only a rect whose left or top differs from the last one moves the offset, so sending the
        // same rect again never scrolls.
        if (rect.left != this.bounds.left || rect.top != this.bounds.top) {
            float start = orientation == ScrollOrientation.Vertical ? rect.top : rect.left;
            float end = orientation == ScrollOrientation.Vertical ? rect.bottom : rect.right;
            ParcelableSnapshotMutableFloatState offsetState = this.offset;
            float currentOffset = offsetState.getFloatValue();
            float visibleEnd = containerSize + currentOffset;
            // Shift the offset so that the rect is brought into the visible window
            float delta = 0.0f;
            // For example, with container 100 and offset 50 (visible 50..150), a rect at 170..190
            // shifts the offset by 40 to 90, and one at 20..40 shifts it by -30 to 20.
            if (end > visibleEnd || (start < currentOffset && end - start > containerSize)) {
                delta = end - visibleEnd;
            } else if (start < currentOffset && end - start <= containerSize) {
                delta = start - currentOffset;
            }
            offsetState.setFloatValue(this.offset.getFloatValue() + delta);
            this.bounds = rect;
        }
        // coerceIn throws when maxOffset is negative, so contentSize must not be smaller than
        // containerSize.
        this.offset.setFloatValue(RangesKt.coerceIn(this.offset.getFloatValue(), 0.0f, maxOffset));
    }
}

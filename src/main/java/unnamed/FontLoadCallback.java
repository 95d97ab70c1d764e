package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Sets the "emoji font loaded" state to true once the font is in. */
public final class FontLoadCallback {
    public final ParcelableSnapshotMutableState state;
    public final Object owner;

    public FontLoadCallback(ParcelableSnapshotMutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}

/*
 * Keeps a seek bar row's root view and its seek bar together so code can reach both directly.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

/** Views of a seek bar row. */
public final class SeekbarContainerBinding {
    public final View root;
    public final SeekBar seekBar;

    public SeekbarContainerBinding(View root, SeekBar seekBar) {
        this.root = root;
        this.seekBar = seekBar;
    }
}

package unnamed;

import com.android.wallpaper.picker.CustomizationPickerActivity;

/** A picker listening for network changes. */
public final class PickerWrapper {
    public final CustomizationPickerActivity picker;

    public PickerWrapper(CustomizationPickerActivity picker) {
        this.picker = picker;
    }
}

/*
 * Writes a colour chosen in the selector into one of two owners, a bottom-sheet editor or a
 * setting row, and then refreshes that same owner.
 */
package unnamed;

import com.galnerel.edit.studio.bean.ColorInfo;

/** Takes the colour chosen in the colour selector back into the colour editor sheet or setting. */
public final class ColorSelectCallback {
    public final ColorEditBottomSheetFragment fragment;
    public final int kind;
    public ColorSettingFragment settingFragment;

    public ColorSelectCallback(ColorEditBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public ColorSelectCallback(ColorSettingFragment settingFragment, int kind) {
        // The sheet field stays null here, so onColorSelected takes the setting branch; the other
        // constructor leaves settingFragment null instead.
        this((ColorEditBottomSheetFragment) null, kind);
        this.settingFragment = settingFragment;
    }

    public void onColorSelected(ColorInfo info) {
        ColorInfo target = settingFragment != null ? settingFragment.colorInfo : fragment.colorInfo;
        // The list reference is assigned, not copied, so the target and info share one colours
        // list afterwards.
        target.colors = info.colors;
        target.angle = info.angle;
        if (settingFragment != null) {
            settingFragment.refresh();
        } else {
            fragment.refresh();
        }
    }
}

package unnamed;

import com.galnerel.edit.studio.bean.ColorInfo;

/** Takes the colour chosen in the colour selector back into the colour editor sheet. */
public final class ColorSelectCallback {
    public final ColorEditBottomSheetFragment fragment;
    public final int kind;

    public ColorSelectCallback(ColorEditBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onColorSelected(ColorInfo info) {
        fragment.colorInfo.colors = info.colors;
        fragment.colorInfo.angle = info.angle;
        fragment.refresh();
    }
}

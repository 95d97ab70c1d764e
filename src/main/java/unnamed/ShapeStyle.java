/*
 * Holds a shape's tag, offsets, blur radius, scales, rotation, alpha and item list, plus entries,
 * a new empty ArrayList created for each instance regardless of the arguments. Example: a mask of
 * 0x30 resets scaleX and scaleY to 1 and keeps every other argument; 0x1FF gives tag "", zero
 * offsets, blur, rotation and alpha, unit scales, and EmptyItemList.INSTANCE as items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ShapeStyle {

    public final String tag;
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;
    public final ArrayList entries;

    // Each set bit of defaultsMask replaces the matching parameter with its default
    public ShapeStyle(String tag, float offsetX, float offsetY, float blurRadius, float scaleX, float scaleY,
            float rotation, float alpha, List items, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            tag = "";
        }
        if ((defaultsMask & 2) != 0) {
            offsetX = 0.0F;
        }
        if ((defaultsMask & 4) != 0) {
            offsetY = 0.0F;
        }
        if ((defaultsMask & 8) != 0) {
            blurRadius = 0.0F;
        }
        if ((defaultsMask & 0x10) != 0) {
            scaleX = 1.0F;
        }
        if ((defaultsMask & 0x20) != 0) {
            scaleY = 1.0F;
        }
        if ((defaultsMask & 0x40) != 0) {
            rotation = 0.0F;
        }
        if ((defaultsMask & 0x80) != 0) {
            alpha = 0.0F;
        }
        if ((defaultsMask & 0x100) != 0) {
            int defaultType = ItemDefaults.DEFAULT_TYPE;
            items = EmptyItemList.INSTANCE;
        }
        // entries never comes from an argument, so no two instances share it.
        ArrayList list = new ArrayList<>();
        this.tag = tag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.items = items;
        this.entries = list;
    }
}

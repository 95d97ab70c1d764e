package unnamed;

/**
 * A measured child: width and height in pixels, and apparentToRealOffset, the packed gap between
 * where a parent asks to place it and where it really goes.
 */
public abstract class Placeable {
    public int width;
    public int height;
    public long apparentToRealOffset;

    public abstract void placeAt(long position, float zIndex, ImageFactory layerBlock);
}

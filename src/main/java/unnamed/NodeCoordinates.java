package unnamed;

/** A layout's coordinates: where its top left sits on screen. */
public final class NodeCoordinates implements PositionCalculator {
    public final float left;

    public final float top;

    public NodeCoordinates(float left, float top) {
        this.left = left;
        this.top = top;
    }

    @Override
    public long screenToLocal(long position) {
        return Offsets.of(PackedSize.getWidth(position) - left, PackedSize.getHeight(position) - top);
    }
}

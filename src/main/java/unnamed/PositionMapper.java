package unnamed;

/** Maps a packed screen position to the view's local one. */
public interface PositionMapper {
    long toLocal(long screenPosition);
}

package unnamed;

/** Compose's PositionCalculator: maps a packed screen position to the root's local one. */
public interface PositionCalculator {
    long screenToLocal(long position);
}

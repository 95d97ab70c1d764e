package unnamed;

/** Told when accessibility touch exploration is switched on or off. */
public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean enabled);
}

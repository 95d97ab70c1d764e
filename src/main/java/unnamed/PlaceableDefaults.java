package unnamed;

public abstract class PlaceableDefaults {
    // Placements with the default layer block carry no layer flags.
    public static final int layerFlag = 0;
}

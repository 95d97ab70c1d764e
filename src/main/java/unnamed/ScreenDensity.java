package unnamed;

// The density a layout measures and draws with.
public interface ScreenDensity {
}

package unnamed;

public class ColorPickCallback {
}

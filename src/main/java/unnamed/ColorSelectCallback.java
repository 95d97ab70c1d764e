package unnamed;

public class ColorSelectCallback {
}

package unnamed;

public class BorderTypeAdapter {
}
